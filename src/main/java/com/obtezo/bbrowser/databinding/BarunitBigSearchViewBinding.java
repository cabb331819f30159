/*
 * Wraps the inflated barunit_big_search_view layout, whose root is a FrameLayout, in a binding
 * object that exposes only that root. Both inflate overloads inflate the layout and pass the
 * result to bind. bind checks that a MyMaterialTextView with ID tv exists beneath the root before
 * it builds the binding, so a layout without it fails when it is bound rather than on later use.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class BarunitBigSearchViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private BarunitBigSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull MyMaterialTextView tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitBigSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitBigSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a parent, when given, only supplies layout
    // parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.barunit_big_search_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitBigSearchViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      MyMaterialTextView tv = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      return new BarunitBigSearchViewBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
