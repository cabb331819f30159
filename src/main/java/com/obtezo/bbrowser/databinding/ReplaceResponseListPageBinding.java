/*
 * Inflates replace_response_list_page and wraps its MyLinearLayoutCompat root after confirming the
 * layout has a MyRecyclerView with id list and a BzToolBar with id toolBar.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplaceResponseListPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  public ReplaceResponseListPageBinding(@NonNull MyLinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceResponseListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceResponseListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attachToParent decides attaching below,
    // and the returned root is the inflated view.
    View root = inflater.inflate(R.layout.replace_response_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // list is checked before toolBar; a layout lacking both reports list, since the first null
      // ends the search.
      id = R.id.list;
      MyRecyclerView list = ViewBindings.findChildViewById(root, R.id.list);
      if (list != null) {
        id = R.id.toolBar;
        BzToolBar toolBar = ViewBindings.findChildViewById(root, R.id.toolBar);
        if (toolBar != null) {
          // Neither child reference is stored; only the root reaches the constructor.
          return new ReplaceResponseListPageBinding((MyLinearLayoutCompat) root);
        }
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
