/*
 * Binds the nav_bar_fun_setting_page layout, a MyLinearLayoutCompat root holding a
 * NavBarAllFunView, an icon, a NavBarView and a BzToolBar. inflate builds the tree and attaches it
 * to parent if asked. It then looks up all_fun_view, delete_icon, nav_bar_view and toolBar in that
 * order, throwing a NullPointerException that names the first absent one. When all four exist they
 * go to the constructor and are held in final fields, and getRoot returns the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbarv2.NavBarView;
import com.obtezo.bbrowser.module.navbarv2.base.NavBarAllFunView;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class NavBarFunSettingPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final NavBarAllFunView allFunView;

  /**
   * Holds the view found under R.id.delete_icon.
   */
  @NonNull
  public final MyImageViewCompat imageView;

  @NonNull
  public final NavBarView navBarView;

  @NonNull
  public final BzToolBar toolBar;

  public NavBarFunSettingPageBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull NavBarAllFunView allFunView, @NonNull MyImageViewCompat imageView,
      @NonNull NavBarView navBarView, @NonNull BzToolBar toolBar) {
    this.rootView = rootView;
    this.allFunView = allFunView;
    this.imageView = imageView;
    this.navBarView = navBarView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarFunSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static NavBarFunSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_bar_fun_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each failed lookup breaks here with id still set to the ID just tried. The code after the
    // block turns that ID into a resource name for the exception.
    missingId: {
      id = R.id.all_fun_view;
      NavBarAllFunView allFunView = (NavBarAllFunView) ViewBindings.findChildViewById(root, id);
      if (allFunView == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nav_bar_view;
      NavBarView navBarView = (NavBarView) ViewBindings.findChildViewById(root, id);
      if (navBarView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      BzToolBar toolBar = (BzToolBar) ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MyLinearLayoutCompat.
      return new NavBarFunSettingPageBinding((MyLinearLayoutCompat) root, allFunView, imageView,
          navBarView, toolBar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
