/*
 * Inflates the url_sniff_page layout and wraps its LinearLayoutCompat root, the single view this
 * binding holds. The one-argument inflate gives an unattached root. The three-argument form adds
 * the root to parent when attachToParent is true, then casts it, which throws ClassCastException
 * for any other root type.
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

public final class UrlSniffPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public UrlSniffPageBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlSniffPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes receive no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlSniffPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.url_sniff_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new UrlSniffPageBinding((LinearLayoutCompat) root);
  }
}
