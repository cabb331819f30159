/*
 * Binds the java_script_active_exec_dialog layout. Inflate builds the view tree, checks that a
 * MyRecyclerView with id rec and a BzToolBar with id toolbar are present, and returns them
 * together with the root, which is cast to LinearLayoutCompat. Callers then reach the children
 * through the public fields and the whole tree through getRoot. If either child is absent, inflate
 * throws NullPointerException naming the missing id instead of returning a binding.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class JavaScriptActiveExecDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final BzToolBar toolbar;

  public JavaScriptActiveExecDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull BzToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static JavaScriptActiveExecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JavaScriptActiveExecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root and not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.java_script_active_exec_dialog, parent, false);
    // Passing true with a null parent fails here with NullPointerException, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // child that was not found.
    missingId: {
      id = R.id.rec;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BzToolBar toolbar = (BzToolBar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new JavaScriptActiveExecDialogBinding((LinearLayoutCompat) root, recyclerView,
          toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
