/*
 * Binds the nav_bar_all_fun layout, a MyLinearLayoutCompat root holding a RecyclerView and a
 * MyTabLayout. inflate builds the tree, attaches it to parent when asked, and looks up
 * recyclerView and then tab_layout. It throws a NullPointerException naming the first one that is
 * absent; otherwise the two views and the root are stored in final fields.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import view.MyTabLayout;

import androidx.viewbinding.ViewBindings;

public final class NavBarAllFunBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTabLayout tabLayout;

  public NavBarAllFunBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull MyTabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarAllFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is always passed to the inflater with
   * attach set to false, so layout parameters come from it while the actual add happens below.
   */
  @NonNull
  public static NavBarAllFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_bar_all_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id tracks the most recent lookup so a break reports the right view. For example, if only the
    // tab layout is missing, the message names tab_layout.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = (MyTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new NavBarAllFunBinding((MyLinearLayoutCompat) root, recyclerView, tabLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
