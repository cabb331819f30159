/*
 * Inflates the update_view layout and exposes its LinearLayoutCompat root together with a
 * MyMaterialTextView looked up under the ID toast_show_view and stored as textView. The short
 * inflate overload delegates with no parent. The long one attaches on request, performs the
 * lookup, and throws a NullPointerException naming the ID when it finds nothing.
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
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class UpdateViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Set from the view under the ID toast_show_view inside rootView; it is never null once inflate
   * returns.
   */
  @NonNull
  public final MyMaterialTextView textView;

  public UpdateViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.toast_show_view;
      // The cast throws ClassCastException if the view under toast_show_view is not a
      // MyMaterialTextView.
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new UpdateViewBinding((LinearLayoutCompat) root, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
