/*
 * Binds the bookmark_and_history_page layout and exposes only its LinearLayoutCompat root, yet
 * bind requires thirteen descendants beneath it. These are the MyImageViewCompat views allselect,
 * cut, deleallv2, more, search and sort, a NavBarView bottomNav, a FrameLayout childgroup, a
 * MyRecyclerView rec_search, an AppCompatEditText seachView, the LinearLayoutCompat views
 * seachViewGroup and toolbar, and a MyTabLayout tab. Both inflate overloads inflate the layout,
 * attach it on request and pass it to bind. bind walks the IDs in a fixed order and throws a
 * NullPointerException naming the first absent one, and the private constructor is reached only
 * from bind.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbar.NavBarView;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.MyTabLayout;

import androidx.viewbinding.ViewBinding;

public final class BookmarkAndHistoryPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  private BookmarkAndHistoryPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat allselect, @NonNull NavBarView bottomNav,
      @NonNull FrameLayout childgroup, @NonNull MyImageViewCompat cut,
      @NonNull MyImageViewCompat deleallv2, @NonNull MyImageViewCompat more,
      @NonNull MyRecyclerView recSearch, @NonNull AppCompatEditText seachView,
      @NonNull LinearLayoutCompat seachViewGroup, @NonNull MyImageViewCompat search,
      @NonNull MyImageViewCompat sort, @NonNull MyTabLayout tab,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkAndHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkAndHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is fixed, but bind accepts any LinearLayoutCompat root that has the
    // thirteen IDs beneath it.
    View root = inflater.inflate(R.layout.bookmark_and_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkAndHistoryPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The thirteen lookups run in alphabetical order of ID name, matching the constructor's
      // parameters; for example, if both more and tab are absent, the break at more comes first
      // and the message names more.
      MyImageViewCompat allselect = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.allselect);
      if (allselect == null) {
        id = R.id.allselect;
        break missingId;
      }

      NavBarView bottomNav = (NavBarView) ViewBindings.findChildViewById(rootView, R.id.bottomNav);
      if (bottomNav == null) {
        id = R.id.bottomNav;
        break missingId;
      }

      FrameLayout childgroup = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.childgroup);
      if (childgroup == null) {
        id = R.id.childgroup;
        break missingId;
      }

      MyImageViewCompat cut = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.cut);
      if (cut == null) {
        id = R.id.cut;
        break missingId;
      }

      MyImageViewCompat deleallv2 = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.deleallv2);
      if (deleallv2 == null) {
        id = R.id.deleallv2;
        break missingId;
      }

      MyImageViewCompat more = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        id = R.id.more;
        break missingId;
      }

      // The Java name recSearch maps to the ID rec_search, and a failure message shows the
      // resource name, not the Java name.
      MyRecyclerView recSearch = (MyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rec_search);
      if (recSearch == null) {
        id = R.id.rec_search;
        break missingId;
      }

      // Each cast assumes the layout declares the view with exactly this class or a subclass; a
      // mismatch throws ClassCastException here, not the missing-view exception.
      AppCompatEditText seachView = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.seachView);
      if (seachView == null) {
        id = R.id.seachView;
        break missingId;
      }

      LinearLayoutCompat seachViewGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.seachViewGroup);
      if (seachViewGroup == null) {
        id = R.id.seachViewGroup;
        break missingId;
      }

      MyImageViewCompat search = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }

      MyImageViewCompat sort = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.sort);
      if (sort == null) {
        id = R.id.sort;
        break missingId;
      }

      MyTabLayout tab = (MyTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        id = R.id.tab;
        break missingId;
      }

      LinearLayoutCompat toolbar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; any break above jumps past
      // this return to the throw below.
      return new BookmarkAndHistoryPageBinding((LinearLayoutCompat) rootView, allselect, bottomNav,
          childgroup, cut, deleallv2, more, recSearch, seachView, seachViewGroup, search, sort, tab,
          toolbar);
    }
    // id is always one of the R.id constants set just before a break, so the name resolves to this
    // package's ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
