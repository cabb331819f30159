/*
 * Inflates a dialog layout rooted in a MaterialCardView and binds only that root. The
 * three-argument inflate confirms, in order, that a button and a title text view are present
 * before it builds the binding. A missing one is reported by resource name in a
 * NullPointerException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AskRecoveryLastviewDialogBinding implements ViewBinding {
  /**
   * Card root; getRoot returns it.
   */
  public final MaterialCardView rootView;

  public AskRecoveryLastviewDialogBinding(final MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AskRecoveryLastviewDialogBinding inflate(final LayoutInflater inflater) {
    // No parent is given, so the card comes back detached with no parent layout params.
    return AskRecoveryLastviewDialogBinding.inflate(inflater, null, false);
  }

  public static AskRecoveryLastviewDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(2131492934, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296884;
      final MyMaterialButton cleanBtn = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (cleanBtn == null) {
        break missingId;
      }
      // Checked only after the button lookup succeeded, so a null here sets the reported id to
      // 2131297192.
      id = 2131297192;
      final MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a MaterialCardView.
      return new AskRecoveryLastviewDialogBinding((MaterialCardView) root);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
