/*
 * Inflates the web2app_page layout, which must contain a floating create button, a progress bar, a
 * RecyclerView and a tvTitle text view. Only the FrameLayout root is stored. The four lookups act
 * as presence checks, and the first one missing aborts inflation with an exception naming its ID.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class Web2appPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public Web2appPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Web2appPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Web2appPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the explicit addView. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.web2app_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The lookups run in the order fabCreate, pb, recyclerView, tvTitle. If, say, pb is missing,
    // id is R.id.pb at the break and tvTitle is never checked.
    missingId: {
      id = R.id.fabCreate;
      FloatingActionButton fabCreate = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four views were found; the root must be a FrameLayout or the cast
      // throws.
      return new Web2appPageBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
