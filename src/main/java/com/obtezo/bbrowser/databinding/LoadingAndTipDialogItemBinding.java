/*
 * Binds loading_and_tip_dialog_item: a FrameLayout root with one MyMaterialTextView. The layout is
 * inflated unattached and added to the parent when attachToParent is true. The single child lookup
 * then decides between returning a binding and throwing a NullPointerException that names the
 * missing id.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LoadingAndTipDialogItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Read from the view with id itemTextView.
   */
  @NonNull
  public final MyMaterialTextView textView;

  public LoadingAndTipDialogItemBinding(@NonNull FrameLayout rootView,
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
  public static LoadingAndTipDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAndTipDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_and_tip_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the error path with id still set.
    missingId: {
      id = R.id.itemTextView;
      MyMaterialTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LoadingAndTipDialogItemBinding((FrameLayout) root, textView);
    }
    // The name has the form package:type/entry, e.g. com.obtezo.bbrowser:id/itemTextView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
