/*
 * Inflates the video_sniffing_float layout and keeps only its FrameLayout root. No child lookups
 * take place, so the only failures possible are inflation errors and a root that is not a
 * FrameLayout.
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

public final class VideoSniffingFloatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public VideoSniffingFloatBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSniffingFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSniffingFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment to the explicit addView below. A null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_sniffing_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fixes the expected root type to FrameLayout.
    return new VideoSniffingFloatBinding((FrameLayout) root);
  }
}
