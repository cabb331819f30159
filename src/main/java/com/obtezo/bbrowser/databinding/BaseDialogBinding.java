/*
 * Inflates a dialog layout rooted in a LinearLayoutCompat and exposes just that root. Before
 * returning, inflate checks in order for two MaterialButtons and two MaterialTextViews. It stops
 * at the first one absent and throws a NullPointerException built from its resource name. Callers
 * reach the buttons and text views through rootView.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class BaseDialogBinding implements ViewBinding {
  /**
   * Dialog root; getRoot returns it.
   */
  public final LinearLayoutCompat rootView;

  public BaseDialogBinding(final LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BaseDialogBinding inflate(final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return BaseDialogBinding.inflate(inflater, null, false);
  }

  public static BaseDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Root is kept as the inflated view because attaching happens below rather than inside
    // inflate, which would return parent.
    final View root = inflater.inflate(2131492938, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296421;
      final MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }
      // Reached only after the first button was found; this order decides which id is named when
      // several are missing.
      id = 2131296422;
      final MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = 2131296500;
      final MaterialTextView messageTextView = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (messageTextView == null) {
        break missingId;
      }
      // Last check: if only this view is missing, the message names 2131297170.
      id = 2131297170;
      final MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BaseDialogBinding((LinearLayoutCompat) root);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
