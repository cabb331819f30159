/*
 * Inflates a bottom dialog layout with a LinearLayoutCompat root and wraps that root in a
 * ViewBinding. The three-argument inflate inflates unattached, optionally adds the root to the
 * parent, then requires a MyRecyclerView and a BzToolBar by id, in that order. Both must be
 * present for the binding to be returned, yet only the root is kept. A missing child raises a
 * NullPointerException naming its id.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class OptionSelectBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public OptionSelectBottomDialogBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493134, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent throws here.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296968;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297176;
      BzToolBar toolbar = (BzToolBar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new OptionSelectBottomDialogBinding((LinearLayoutCompat) root);
    }
    // If the list is found but the toolbar is not, the second id is the one reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
