/*
 * Inflates the toast layout, requires a TextView with the ID toast_show_view inside its CardView
 * root, and wraps only that root. When the TextView is missing, the labelled block is exited and a
 * NullPointerException reports the ID by its full resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class ToastBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ToastBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.toast_show_view;
      // findChildViewById searches the views below root, and the cast throws ClassCastException if
      // the view under this ID is not a TextView.
      TextView toastShowView = (TextView) ViewBindings.findChildViewById(root, id);
      if (toastShowView == null) {
        break missingId;
      }

      return new ToastBinding((CardView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
