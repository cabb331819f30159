/*
 * Inflates download_page_success_header and requires three children under its ConstraintLayout
 * root. It keeps the root and the first MyMaterialTextView. The plain View and the second text
 * view are checked during inflation but not stored. The first missing child stops inflation with a
 * NullPointerException naming it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class DownloadPageSuccessHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyMaterialTextView textView;

  public DownloadPageSuccessHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPageSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPageSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.download_page_success_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296458;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296745;
      // No cast here, so a view of any type with this ID passes; only its absence fails.
      View view2 = ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131297275;
      // Checked for presence and type, but dropped before construction.
      MyMaterialTextView clearCompleted =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (clearCompleted == null) {
        break missingId;
      }

      // Only the first text view and the root reach the constructor; the root cast requires a
      // ConstraintLayout.
      return new DownloadPageSuccessHeaderBinding((ConstraintLayout) root, textView);
    }
    // Names the first ID that was not found, taken from the last value assigned to id before the
    // break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
