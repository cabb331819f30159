/*
 * View binding for the download screen layout: inflate builds the layout, and bind resolves the
 * bottom navigation view, tab layout and view pager by ID into final fields. The root must be a
 * LinearLayoutCompat, and a missing child throws with its resource name.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.bottomnav.BottomNavView;
import view.MyTabLayout;

public final class DownloadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomNavView bottomNav;

  @NonNull
  public final MyTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private DownloadActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomNavView bottomNav, @NonNull MyTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the child that was not found;
    // for example, a layout lacking vp leaves id at R.id.vp.
    missingId: {
      id = R.id.bottomNav;
      BottomNavView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.tab;
      MyTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new DownloadActivityBinding((LinearLayoutCompat) rootView, bottomNav, tab, vp);
    }
    // Reached only through a break; getResourceName gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
