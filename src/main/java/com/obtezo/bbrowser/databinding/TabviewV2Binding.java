/*
 * Inflates the tabview_v2 layout and, before wrapping its FrameLayout root, confirms that a
 * RecyclerView with the ID rootRecyclerView exists below it. If the lookup returns null, control
 * leaves the labelled block and a NullPointerException names the missing ID. Otherwise the binding
 * holds just the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class TabviewV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TabviewV2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabview_v2, parent, false);
    if (attachToParent) {
      // The root is attached before the child check, so a thrown exception still leaves it inside
      // parent.
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rootRecyclerView;
      RecyclerView rootRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rootRecyclerView == null) {
        break missingId;
      }

      return new TabviewV2Binding((FrameLayout) root);
    }
    // getResourceName yields the full name in package:type/entry form, so here the message ends
    // with id/rootRecyclerView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
