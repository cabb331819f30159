/*
 * Inflates the tabview layout, whose root is itself a ViewPager2, and hands that one pager out
 * both as rootView and as rootPager. No child lookup happens, so the only failures are a null root
 * or a root of another type, which makes the cast throw ClassCastException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.obtezo.bbrowser.R;

public final class TabviewBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  /**
   * Always the same instance as rootView, because both come from the single cast root.
   */
  @NonNull
  public final ViewPager2 rootPager;

  public TabviewBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 rootPager) {
    this.rootView = rootView;
    this.rootPager = rootPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 rootPager = (ViewPager2) root;

    return new TabviewBinding((ViewPager2) root, rootPager);
  }
}
