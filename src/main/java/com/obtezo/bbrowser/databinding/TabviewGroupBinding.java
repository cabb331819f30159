/*
 * Inflates the tabview_group layout and wraps its FrameLayout root, the only view this binding
 * holds. Calling inflate with just an inflater leaves the root unattached and without parent
 * layout parameters. The three-argument form may add the root to parent before the null check.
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

public final class TabviewGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TabviewGroupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabview_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout makes this cast throw ClassCastException.
    return new TabviewGroupBinding((FrameLayout) root);
  }
}
