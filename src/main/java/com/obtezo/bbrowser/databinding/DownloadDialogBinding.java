/*
 * Inflates the download_dialog layout and confirms that eleven children are present with the
 * expected types before returning a binding that holds only the LinearLayoutCompat root. The
 * lookups run in a fixed sequence inside a labeled block. The first absent child makes the method
 * throw with that child's resource name, so one call reports one missing view. Callers that need
 * specific children must find them from getRoot themselves.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Stores only the root; none of the checked children are kept.
   */
  public DownloadDialogBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters only; whether to attach is decided just below.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order decides which missing view is named. For example, if both the first and the
    // last IDs are absent, only the first one's name appears in the exception.
    missingId: {
      id = 2131296508;
      MyMaterialTextView downloadCancel =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadCancel == null) {
        break missingId;
      }

      id = 2131296637;
      MyMaterialTextView downloadComplete =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadComplete == null) {
        break missingId;
      }

      id = 2131296638;
      LinearLayoutCompat downloadCompleteLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (downloadCompleteLayout == null) {
        break missingId;
      }

      id = 2131296639;
      MyTextInputLayout downloadFileName =
          (MyTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (downloadFileName == null) {
        break missingId;
      }

      id = 2131296828;
      MyImageViewCompat downloadIcon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = 2131296884;
      MyMaterialButton downloadIning = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (downloadIning == null) {
        break missingId;
      }

      id = 2131296961;
      MyMaterialButton downloadIngLayout =
          (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (downloadIngLayout == null) {
        break missingId;
      }

      id = 2131297072;
      MyMaterialTextView downloadPercent =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = 2131297219;
      MyTextInputLayout downloadSavePath =
          (MyTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (downloadSavePath == null) {
        break missingId;
      }

      id = 2131297272;
      MyMaterialTextView downloadTime = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadTime == null) {
        break missingId;
      }

      id = 2131297273;
      LinearLayoutCompat downloadUrl = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (downloadUrl == null) {
        break missingId;
      }

      // Reached only when all eleven checks pass. The checked views stay reachable only through
      // the root.
      return new DownloadDialogBinding((LinearLayoutCompat) root);
    }
    // Builds the message from the ID left by the last assignment before the break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
