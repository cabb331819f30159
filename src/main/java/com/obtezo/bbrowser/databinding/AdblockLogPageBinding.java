/*
 * Inflates a page layout with a FrameLayout root and exposes three children: a ProgressBar, a
 * MyRecyclerView and a BzToolBar. The three-argument inflate looks each one up by id in order.
 * Only when all are present does it pass them with the root to the constructor, so every field of
 * a binding built this way is non-null. The first missing child aborts with a NullPointerException
 * carrying its resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class AdblockLogPageBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Found by id under the root during inflate, like the two fields below.
   */
  public final ProgressBar progressBar;

  public final MyRecyclerView recyclerView;

  public final BzToolBar toolBar;

  /**
   * Stores the views as given; inflate is the path that ensures none is null.
   */
  public AdblockLogPageBinding(final FrameLayout rootView,
      final ProgressBar progressBar, final MyRecyclerView recyclerView,
      final BzToolBar toolBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdblockLogPageBinding inflate(final LayoutInflater inflater) {
    return AdblockLogPageBinding.inflate(inflater, null, false);
  }

  public static AdblockLogPageBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is false because inflating with true would return parent instead of the inflated
    // root, and the lookups below must search the inflated root.
    final View root = inflater.inflate(2131492932, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296769;
      final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }
      id = 2131296968;
      final MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = 2131297176;
      final BzToolBar toolBar = (BzToolBar) ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }
      // Argument order must match the constructor: root, progress bar, recycler view, toolbar.
      return new AdblockLogPageBinding((FrameLayout) root, progressBar, recyclerView, toolBar);
    }
    // E.g. if only the toolbar lookup fails, id is 2131297176 and that entry's name goes into the
    // message.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
