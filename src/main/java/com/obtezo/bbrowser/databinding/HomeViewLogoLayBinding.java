/*
 * Binds the home_view_logo_lay layout, whose root FrameLayout is itself the logoLay view and holds
 * an EditText under title_view. bind is the entry point for both inflate overloads and also for
 * HomeViewSettingActivityBinding, which includes this layout. It needs title_view to be present
 * and throws a NullPointerException naming it otherwise.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class HomeViewLogoLayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout logoLay;

  @NonNull
  public final EditText titleView;

  private HomeViewLogoLayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout logoLay,
      @NonNull EditText titleView) {
    this.rootView = rootView;
    this.logoLay = logoLay;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewLogoLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewLogoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_view_logo_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewLogoLayBinding bind(@NonNull View rootView) {
    // logoLay is not searched for: it is the root cast to FrameLayout, so logoLay and rootView
    // refer to the same object.
    FrameLayout logoLay = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.title_view;
      // title_view must be an EditText here, unlike the TextView found under the same id in
      // HomeViewBinding; each binding casts only within its own root.
      EditText titleView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new HomeViewLogoLayBinding((FrameLayout) rootView, logoLay, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
