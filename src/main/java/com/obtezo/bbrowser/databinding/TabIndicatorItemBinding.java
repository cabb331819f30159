/*
 * Inflates the tab_indicator_item layout and exposes its LinearLayoutCompat root plus the
 * MyMaterialTextView found under the ID tab_text_view. The one-argument inflate delegates with no
 * parent. The three-argument form inflates, adds the root to parent when asked, then looks up the
 * text view and throws a NullPointerException naming the ID when it is absent.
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

public final class TabIndicatorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialTextView textView;

  public TabIndicatorItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static TabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no parent-supplied layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards still lets parent shape the layout
    // parameters, while the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.tab_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tab_text_view;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new TabIndicatorItemBinding((LinearLayoutCompat) root, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
