/*
 * Binds the mini_menu_ico_view layout, which has no children to look up. inflate only builds the
 * tree, attaches it to parent if asked, and wraps the FrameLayout root.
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

public final class MiniMenuIcoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MiniMenuIcoViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniMenuIcoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static MiniMenuIcoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_menu_ico_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The only check here is on the root itself. A root that is not a FrameLayout makes the cast
    // below throw ClassCastException.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new MiniMenuIcoViewBinding((FrameLayout) root);
  }
}
