/*
 * Inflates the download_delete_file_dialog layout and checks that two required children exist. The
 * returned binding keeps the LinearLayoutCompat root and one MaterialCheckBox. The
 * MyMaterialTextView is verified during inflation but gets no field, so callers reach it only
 * through the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class DownloadDeleteFileDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Receives the root and the checkbox from inflate; no other child is stored.
   */
  public DownloadDeleteFileDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDeleteFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDeleteFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when requested, attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.download_delete_file_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, and runs before the checks, so the
      // root can remain attached if a later check throws.
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296437;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131297132;
      // The result is not passed on; this lookup makes inflation fail when the view is absent or
      // is not a MyMaterialTextView.
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat or a subclass;
      // otherwise it throws ClassCastException.
      return new DownloadDeleteFileDialogBinding((LinearLayoutCompat) root, checkBox);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
