/*
 * Binds the java_script_list_dialog layout to typed fields for its root, a MyRecyclerView and a
 * BzToolBar. Both inflate factories end in the three-argument one. It inflates the layout,
 * attaches it if asked, then looks up each child by id. It either builds the binding or throws
 * naming the first id not found. Fields are final and set once in the constructor, so a binding
 * always reflects the view tree it was inflated from.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.BottomDialogViewLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class JavaScriptListDialogBinding implements ViewBinding {
  @NonNull
  public final BottomDialogViewLinearLayoutCompat rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final BzToolBar toolbar;

  public JavaScriptListDialogBinding(@NonNull BottomDialogViewLinearLayoutCompat rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull BzToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JavaScriptListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JavaScriptListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only lets it build layout
    // params for the root, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.java_script_list_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Look up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BzToolBar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a
      // BottomDialogViewLinearLayoutCompat.
      return new JavaScriptListDialogBinding((BottomDialogViewLinearLayoutCompat) root,
          recyclerView, toolbar);
    }
    // The name has the form package:type/entry, e.g. com.obtezo.bbrowser:id/toolbar when the
    // toolbar is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
