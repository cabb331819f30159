/*
 * Inflates one option row whose root is a ConstraintLayout and wraps only that root in a
 * ViewBinding. The three-argument inflate inflates unattached, adds the root to the parent on
 * request, then requires an image view and two MyMaterialTextView children in a fixed order. Each
 * must exist, or a NullPointerException names the first one missing. None of them is stored, so
 * the binding exposes just the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class OptionSelectBottomDialogItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OptionSelectBottomDialogItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionSelectBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493135, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296781;
      // The cast needs the view under this id to be a MyImageViewCompat. A different type throws a
      // ClassCastException instead of the missing-view error.
      MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296941;
      MyMaterialTextView mainTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = 2131297170;
      MyMaterialTextView secondTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new OptionSelectBottomDialogItemBinding((ConstraintLayout) root);
    }
    // For example, if the image view and the first text view are found but the second is not, the
    // message carries the third id's name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
