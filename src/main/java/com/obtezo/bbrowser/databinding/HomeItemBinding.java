/*
 * Binds the home_item layout, a LinearLayoutCompat root wrapping one required MyHomeIconView. bind
 * looks it up under R.id.home_icon_view and throws a NullPointerException with that id's name if
 * it is absent. The inflate overloads build the tree and pass its root to bind.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.home.localhome.view.MyHomeIconView;

import androidx.viewbinding.ViewBindings;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyHomeIconView homeIconView;

  private HomeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyHomeIconView homeIconView) {
    this.rootView = rootView;
    this.homeIconView = homeIconView;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root, then adds it to parent only if asked;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_icon_view;
      MyHomeIconView homeIconView = (MyHomeIconView) ViewBindings.findChildViewById(rootView, id);
      if (homeIconView == null) {
        break missingId;
      }

      // The icon view is a child inside the root, not the root itself, so the root is cast
      // separately to LinearLayoutCompat.
      return new HomeItemBinding((LinearLayoutCompat) rootView, homeIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
