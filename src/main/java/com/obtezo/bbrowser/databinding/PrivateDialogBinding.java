/*
 * Inflates the private_dialog layout and keeps its root, two text views and two buttons as typed
 * fields for callers to fill in and wire up. The three-argument inflate checks message, delete,
 * title and positiveButton in that order. It passes the found views to the constructor, or throws
 * a NullPointerException naming the first missing one.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialTextView message;

  /**
   * Bound to the view with id delete, not to an id matching this field's name.
   */
  @NonNull
  public final MyMaterialButton negativeButton;

  @NonNull
  public final MyMaterialTextView title;

  @NonNull
  public final MyMaterialButton positiveButton;

  public PrivateDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialTextView message, @NonNull MyMaterialButton negativeButton,
      @NonNull MyMaterialTextView title, @NonNull MyMaterialButton positiveButton) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.title = title;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, so the later
    // cast to LinearLayoutCompat applies to it even when a parent is supplied.
    View root = inflater.inflate(R.layout.private_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The label and the String below share the name missingId; Java keeps labels in a separate
    // namespace, so both compile. id tracks the child being sought when a lookup comes back null.
    missingId: {
      id = R.id.message;
      MyMaterialTextView message = ViewBindings.findChildViewById(root, R.id.message);
      if (message != null) {
        id = R.id.delete;
        MyMaterialButton negativeButton = ViewBindings.findChildViewById(root, R.id.delete);
        if (negativeButton != null) {
          id = R.id.title;
          MyMaterialTextView title = ViewBindings.findChildViewById(root, R.id.title);
          if (title != null) {
            id = R.id.positiveButton;
            MyMaterialButton positiveButton = ViewBindings.findChildViewById(root, R.id.positiveButton);
            if (positiveButton != null) {
              return new PrivateDialogBinding((LinearLayoutCompat) root, message,
                  negativeButton, title, positiveButton);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
