/*
 * Wraps an inflated bookmark_child_view_v2 layout whose root is a FrameLayout. On inflation it
 * checks that the frameLayout and progressBar children exist, and throws if either is absent. Only
 * the root is kept afterwards.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;

public final class BookmarkChildViewV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public BookmarkChildViewV2Binding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BookmarkChildViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkChildViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards, so when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.bookmark_child_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the ID being checked, so breaking out names the first missing view: if
    // frameLayout is found but progressBar is not, the message names R.id.progressBar.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      // The cast relies on the layout's root element being a FrameLayout; the children are looked
      // up only to prove they exist and are not kept.
      return new BookmarkChildViewV2Binding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
