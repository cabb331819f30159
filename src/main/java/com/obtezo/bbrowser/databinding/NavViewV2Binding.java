/*
 * Inflates a view whose root is a MyLinearLayoutCompat holding a RecyclerView, and exposes that
 * list through a ViewBinding. The three-argument inflate inflates unattached, optionally adds the
 * root to the parent, requires the RecyclerView by id, then builds the binding. A missing list
 * becomes a NullPointerException naming its resource.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class NavViewV2Binding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public NavViewV2Binding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493123, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296968;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MyLinearLayoutCompat.
      return new NavViewV2Binding((MyLinearLayoutCompat) root, recyclerView);
    }
    // There is only one lookup, so a failure always reports the RecyclerView's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
