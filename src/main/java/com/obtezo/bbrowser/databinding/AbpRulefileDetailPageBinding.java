/*
 * Binds the abp_rulefile_detail_page layout: a LinearLayoutCompat root holding a ProgressBar, a
 * MyRecyclerView and a BzToolBar, which inflate finds by ID in that order. The constructor stores
 * each view under its layout name and again under a one-letter alias taken from the same argument,
 * so either name reaches the same object. inflate returns a binding only once all three views have
 * been found.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class AbpRulefileDetailPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final BzToolBar toolBar;

  /** The names AdRuleFileDetailPage reads: b the progress bar, c the rule list, d the tool bar. */
  public final ProgressBar b;
  public final MyRecyclerView c;
  public final BzToolBar d;

  public AbpRulefileDetailPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull MyRecyclerView recyclerView,
      @NonNull BzToolBar toolBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    // b, c and d are plain copies of the three arguments, with no @NonNull mark and no lookup of
    // their own, so they stay in step with progressBar, recyclerView and toolBar.
    this.b = progressBar;
    this.c = recyclerView;
    this.d = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AbpRulefileDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbpRulefileDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.abp_rulefile_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    // If more than one view is missing, the first in the order progressBar, recyclerView, toolBar
    // is the one named in the exception.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      BzToolBar toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      return new AbpRulefileDetailPageBinding((LinearLayoutCompat) root, progressBar,
          recyclerView, toolBar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
