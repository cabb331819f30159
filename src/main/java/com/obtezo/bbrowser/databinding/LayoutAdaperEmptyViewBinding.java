/*
 * Binds the layout_adaper_empty_view layout, which exposes only its LinearLayoutCompat root and no
 * child views. Inflation follows the same steps as the other bindings: inflate without attaching,
 * attach by hand when asked, then wrap the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;

public final class LayoutAdaperEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutAdaperEmptyViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdaperEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdaperEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adaper_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no children to look up, this is the only check before the cast. A root of any other
    // type makes the cast throw ClassCastException.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAdaperEmptyViewBinding((LinearLayoutCompat) root);
  }
}
