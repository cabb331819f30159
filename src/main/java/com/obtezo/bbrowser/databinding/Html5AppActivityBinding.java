/*
 * Wraps the html5_app_activity layout, a lone FrameLayout, in a ViewBinding with no child fields.
 * Unlike the other bindings here, it has a public constructor and no bind method, so it comes
 * either from an inflate overload or from direct construction.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;

public final class Html5AppActivityBinding implements ViewBinding {
  /**
   * Public, so callers can reach the FrameLayout with its type, while getRoot returns it only as a
   * View.
   */
  @NonNull
  public final FrameLayout rootView;

  public Html5AppActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Html5AppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Html5AppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.html5_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks the inflated root before the FrameLayout cast, throwing a NullPointerException with
    // the message rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new Html5AppActivityBinding((FrameLayout) root);
  }
}
