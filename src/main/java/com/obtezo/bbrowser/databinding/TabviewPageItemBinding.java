/*
 * Inflates the tabview_page_item layout, whose root must be a VPItemFraglayout, and keeps that
 * root as its only view with no child lookups. The one-argument inflate passes a null parent and
 * false, so its result is never attached. The three-argument form attaches only when
 * attachToParent is true.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import module.tab.view.VPItemFraglayout;

public final class TabviewPageItemBinding implements ViewBinding {
  @NonNull
  public final VPItemFraglayout rootView;

  public TabviewPageItemBinding(@NonNull VPItemFraglayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabviewPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabviewPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabview_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type makes this cast throw ClassCastException.
    return new TabviewPageItemBinding((VPItemFraglayout) root);
  }
}
