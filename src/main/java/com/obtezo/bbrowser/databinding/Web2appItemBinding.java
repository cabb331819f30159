/*
 * Inflates the web2app_item layout, checks that a tvTitle child is present, and keeps only the
 * FrameLayout root. The title lookup acts as a presence check that fails inflation with an
 * exception naming the ID.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class Web2appItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public Web2appItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Web2appItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Web2appItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.web2app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block exits to the error path with id set to R.id.tvTitle if that view cannot be
    // found.
    missingId: {
      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the found title view is not stored.
      return new Web2appItemBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
