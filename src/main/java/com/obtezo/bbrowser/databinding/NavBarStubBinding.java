/*
 * Inflates a layout with no required children and wraps its root as a plain View, so any root
 * element type is accepted. Inside the three-argument inflate, inflation, optional attachment to
 * the parent and the root null check run in that order.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NavBarStubBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public NavBarStubBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493122, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before the null check below runs.
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so this binding never fails over a missing id.
    return new NavBarStubBinding(root);
  }
}
