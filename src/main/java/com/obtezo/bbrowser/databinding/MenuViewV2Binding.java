/*
 * Binds the menu_view_v2 layout, whose FrameLayout root holds three frames, a content layout, a
 * BzIndicator and a ViewPager2. inflate builds the tree and adds it to parent if asked. It then
 * checks seven IDs in order and stops at the first absent one with a NullPointerException that
 * names it. Six of the views it finds go into final fields beside the root; the scrollView entry
 * is checked but not stored. The one-argument inflate passes no parent and does not attach.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.menu.BzIndicator;
import com.obtezo.bbrowser.view.BottomDialogViewLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class MenuViewV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  /**
   * Holds the view found under R.id.content_layout.
   */
  @NonNull
  public final MyLinearLayoutCompat linearLayout;

  @NonNull
  public final BzIndicator indicator;

  /**
   * Holds the ViewPager2 found under R.id.view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public MenuViewV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull MyLinearLayoutCompat linearLayout, @NonNull BzIndicator indicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.linearLayout = linearLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at addView. Passing parent to the
   * inflater without attaching lets the root get layout parameters suited to that parent.
   */
  @NonNull
  public static MenuViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is overwritten before each lookup, so after a break out of the block it still holds the
    // ID that failed. For example, if the three frames exist but content_layout does not, the
    // message names content_layout.
    int id;
    missingId: {
      id = R.id.first_frame;
      FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.third_frame;
      FrameLayout thirdFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.content_layout;
      MyLinearLayoutCompat linearLayout = (MyLinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The scrollView view must exist, but the binding does not keep it.
      id = R.id.scrollView;
      if ((BottomDialogViewLinearLayoutCompat) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tabs_indicator;
      BzIndicator indicator = (BzIndicator) ViewBindings.findChildViewById(root, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting root fails with ClassCastException if the layout root is not a FrameLayout.
      return new MenuViewV2Binding((FrameLayout) root, firstFrame, secondFrame, thirdFrame,
          linearLayout, indicator, viewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
