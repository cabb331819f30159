/*
 * Binds loading_and_tip_dialog: a LinearLayoutCompat root holding a ProgressBar, a MyRecyclerView,
 * two MyMaterialButton views and a MyMaterialTextView. The three-argument inflate inflates the
 * layout, attaches it when asked, and looks up the five ids in order. The first null lookup breaks
 * out of the labeled block, and the id it left behind is reported in a NullPointerException. A
 * full set of views goes to the constructor.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class LoadingAndTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialButton button1;

  @NonNull
  public final MyMaterialButton button2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyMaterialTextView textView;

  /**
   * Parameter order is progressBar, recyclerView, button1, button2, textView, matching the lookup
   * order in inflate rather than the field declaration order. Callers constructing a binding
   * directly must follow this order.
   */
  public LoadingAndTipDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull MyRecyclerView recyclerView,
      @NonNull MyMaterialButton button1, @NonNull MyMaterialButton button2,
      @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.button1 = button1;
    this.button2 = button2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAndTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAndTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // that parent. The single addView below stays the only attachment.
    View root = inflater.inflate(R.layout.loading_and_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child view; the first one missing is reported.
    int id;
    missingId: {
      // Example: if button1 is the only view absent, id ends as R.id.button1, the return is
      // skipped, and the message names button1.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button1;
      MyMaterialButton button1 = ViewBindings.findChildViewById(root, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MyMaterialButton button2 = ViewBindings.findChildViewById(root, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.textView;
      MyMaterialTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new LoadingAndTipDialogBinding((LinearLayoutCompat) root, progressBar,
          recyclerView, button1, button2, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
