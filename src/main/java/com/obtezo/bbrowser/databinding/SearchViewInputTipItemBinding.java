/*
 * Inflates the search_view_input_tip_item layout and binds one tip text view under a
 * LinearLayoutCompat root, failing with a NullPointerException that names the id when it is
 * missing.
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

public final class SearchViewInputTipItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialTextView tipTextView;

  public SearchViewInputTipItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialTextView tipTextView) {
    this.rootView = rootView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewInputTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewInputTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_view_input_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // tipTextView is found under R.id.textView, not under an id named after the field, and a view
    // of another type there makes the cast throw.
    int id = R.id.textView;
    MyMaterialTextView tipTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
    if (tipTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // The root must be a LinearLayoutCompat for this cast. With one view to check, the throw above
    // is the only failure path other than the casts.
    return new SearchViewInputTipItemBinding((LinearLayoutCompat) root, tipTextView);
  }
}
