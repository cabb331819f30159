/*
 * Inflates the download_page_ing_header layout and confirms that one MyMaterialTextView child
 * exists under its ConstraintLayout root. The returned binding holds only the root. If the child
 * is missing, the method throws with its resource name, so a layout change that drops the child
 * fails at inflation time rather than later.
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

public final class DownloadPageIngHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DownloadPageIngHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPageIngHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPageIngHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens next when requested, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.download_page_ing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The required child is looked up; if missing it is reported by name.
    int id;
    missingId: {
      // A view with this ID but of another type throws ClassCastException from the cast instead of
      // reaching the missing-view message.
      id = 2131297275;
      MyMaterialTextView clearCompleted =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (clearCompleted == null) {
        break missingId;
      }

      // The found child is not stored; callers must look it up again from the root.
      return new DownloadPageIngHeaderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
