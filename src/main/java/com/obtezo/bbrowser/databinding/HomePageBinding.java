/*
 * Binds the home_page layout, whose RelativeLayout root holds a NavBarView (bottomNav), a HomeView
 * and a background ImageView. The root is exposed twice, through getRoot and the bg field, as the
 * same object. bind checks bottomNav, homeview and imgbg in that order and throws a
 * NullPointerException naming the first missing one. The inflate overloads build the tree and
 * route it through bind.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import module.home.localhome.homebar.HomeView;
import com.obtezo.bbrowser.module.navbarv2.NavBarView;

import androidx.viewbinding.ViewBindings;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so a background or layout change made through bg
   * changes the root.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final NavBarView bottomNav;

  @NonNull
  public final HomeView homeview;

  @NonNull
  public final ImageView imgbg;

  private HomePageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull NavBarView bottomNav, @NonNull HomeView homeview, @NonNull ImageView imgbg) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomNav = bottomNav;
    this.homeview = homeview;
    this.imgbg = imgbg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the RelativeLayout root, and adds it to
    // parent only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root view itself is the bg view.
      RelativeLayout bg = (RelativeLayout) rootView;

      // bg needs no lookup, so bottomNav is the first id that can be reported missing; a root that
      // is not a RelativeLayout has already failed with ClassCastException.
      id = R.id.bottomNav;
      NavBarView bottomNav = (NavBarView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.homeview;
      HomeView homeview = (HomeView) ViewBindings.findChildViewById(rootView, id);
      if (homeview == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView imgbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      // rootView is passed both as the root and as bg, which keeps getRoot() and bg identical.
      return new HomePageBinding((RelativeLayout) rootView, bg, bottomNav, homeview, imgbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
