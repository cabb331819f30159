/*
 * Wraps the html5app_instal_list_item layout, rooted at a ConstraintLayout, in a binding that
 * holds only that root. The three-argument inflate both inflates the layout and checks for its one
 * required child. There is no bind method, so a view that is already inflated can be wrapped only
 * through the public constructor, which does no such check.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class Html5appInstalListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public Html5appInstalListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Html5appInstalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Html5appInstalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.html5app_instal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // R.id.rec must resolve below the root to a MyRecyclerView. If it is absent, the
    // NullPointerException names its resource; if it has another class, the cast throws
    // ClassCastException.
    int id = R.id.rec;
    MyRecyclerView rec = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
    if (rec == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout without a check, so the layout root must have that
    // class.
    return new Html5appInstalListItemBinding((ConstraintLayout) root);
  }
}
