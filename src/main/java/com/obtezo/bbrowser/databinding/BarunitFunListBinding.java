/*
 * Wraps the barunit_fun_list layout, a LinearLayoutCompat root holding a SettingNavBarView with ID
 * bottomNav, and exposes both as final fields. The one-argument inflate delegates to the
 * three-argument one with no parent, which inflates the layout, adds it to the parent only on
 * request and hands it to bind. bind is the only path to the private constructor, so every
 * instance holds a non-null bottomNav.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbar.setting.view.SettingNavBarView;

import androidx.viewbinding.ViewBinding;

public final class BarunitFunListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SettingNavBarView bottomNav;

  private BarunitFunListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingNavBarView bottomNav) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitFunListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_width and layout_height attributes on the root are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitFunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barunit_fun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitFunListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      SettingNavBarView bottomNav = (SettingNavBarView) ViewBindings.findChildViewById(rootView, R.id.bottomNav);
      if (bottomNav == null) {
        id = R.id.bottomNav;
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root view that is not a
      // LinearLayoutCompat.
      return new BarunitFunListBinding((LinearLayoutCompat) rootView, bottomNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
