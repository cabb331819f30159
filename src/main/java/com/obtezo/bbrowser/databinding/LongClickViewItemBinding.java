/*
 * Binds long_click_view_item: a LinearLayoutCompat root with one AppCompatTextView. The layout is
 * inflated unattached and added to the parent only when attachToParent is true. The single child
 * lookup either yields the binding or leads to a NullPointerException naming the missing id.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class LongClickViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Read from the view with id labelTextView, not textView.
   */
  @NonNull
  public final AppCompatTextView textView;

  public LongClickViewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongClickViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongClickViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.long_click_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.labelTextView;
      AppCompatTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new LongClickViewItemBinding((LinearLayoutCompat) root, textView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, in place
    // of the NullPointerException below.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
