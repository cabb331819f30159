/*
 * Inflates the video_sniffing_float_item layout, checks that a tvName child exists, and wraps the
 * ConstraintLayout root. Only the root is stored in a field. The text view lookup serves purely as
 * a presence check, and its failure raises an exception naming the ID.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class VideoSniffingFloatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VideoSniffingFloatItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSniffingFloatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSniffingFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. When attachToParent is true it must be non-null,
    // because the view is added to it directly.
    View root = inflater.inflate(R.layout.video_sniffing_float_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block lets a missing view jump straight to the error path, with id still holding
    // R.id.tvName, the single ID checked here.
    missingId: {
      id = R.id.tvName;
      MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root is reached only after tvName is found, and it must be a ConstraintLayout for this
      // cast to succeed.
      return new VideoSniffingFloatItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
