/*
 * Inflates a FrameLayout-rooted bubble layout and binds its root plus one TextView. Inflation
 * requires the text view. Without it, a NullPointerException names the missing id; with it, both
 * references go into the binding.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class BaseBubbleDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Text view located under the root by id 2131297194; never null when built through inflate.
   */
  public final TextView textView;

  public BaseBubbleDialogBinding(final FrameLayout rootView, final TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BaseBubbleDialogBinding inflate(final LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return BaseBubbleDialogBinding.inflate(inflater, null, false);
  }

  public static BaseBubbleDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(2131492937, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131297194;
      final TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new BaseBubbleDialogBinding((FrameLayout) root, textView);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
