/*
 * Binds the home_icon_ed_item layout: a FrameLayout root holding a MaterialCheckBox (cb) and a
 * MyHomeIconView. The inflate overloads create the tree and delegate to bind. bind resolves cb
 * first and then home_icon_view, so if both are missing the exception names only cb. getRoot hands
 * back the FrameLayout for the caller to attach or display.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.home.localhome.view.MyHomeIconView;

import androidx.viewbinding.ViewBindings;

public final class HomeIconEdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox cb;

  @NonNull
  public final MyHomeIconView homeIconView;

  private HomeIconEdItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialCheckBox cb,
      @NonNull MyHomeIconView homeIconView) {
    this.rootView = rootView;
    this.cb = cb;
    this.homeIconView = homeIconView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconEdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconEdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container,
    // while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.home_icon_ed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconEdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb;
      MaterialCheckBox cb = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // The id is set before the lookup so that, on failure, the code after the block reports this
      // id and not cb's.
      id = R.id.home_icon_view;
      MyHomeIconView homeIconView = (MyHomeIconView) ViewBindings.findChildViewById(rootView, id);
      if (homeIconView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type fails with ClassCastException here
      // rather than with the missing-view message.
      return new HomeIconEdItemBinding((FrameLayout) rootView, cb, homeIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
