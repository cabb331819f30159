/*
 * Inflates a small FrameLayout-rooted layout and binds its root after checking that one ImageView
 * child exists. If the child is absent, inflation throws a NullPointerException naming the missing
 * resource.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

public final class BackIconLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout root of the layout.
   */
  public final FrameLayout rootView;

  public BackIconLayoutBinding(final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BackIconLayoutBinding inflate(final LayoutInflater inflater) {
    return BackIconLayoutBinding.inflate(inflater, null, false);
  }

  public static BackIconLayoutBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching is done separately so root stays the inflated view, not parent; a true
    // attachToParent needs a non-null parent.
    final View root = inflater.inflate(2131492935, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      // With a single required child, any failure reports 2131296389.
      id = 2131296389;
      final ImageView back = (ImageView) ViewBindings.findChildViewById(root, id);
      if (back == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new BackIconLayoutBinding((FrameLayout) root);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
