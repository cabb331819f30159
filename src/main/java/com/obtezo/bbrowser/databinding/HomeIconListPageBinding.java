/*
 * Binds the home_icon_list_page layout. Its LinearLayoutCompat root holds three MyImageViewCompat
 * controls (alldele, allselect, more), a MyRecyclerView rec and a MyMaterialTextView title. bind
 * checks the five children in that order, stops at the first missing one and throws a
 * NullPointerException with its resource name. Both inflate overloads end in bind, so every field
 * of a returned binding is non-null.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class HomeIconListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat alldele;

  @NonNull
  public final MyImageViewCompat allselect;

  @NonNull
  public final MyImageViewCompat more;

  @NonNull
  public final MyRecyclerView rec;

  @NonNull
  public final MyMaterialTextView title;

  private HomeIconListPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat alldele, @NonNull MyImageViewCompat allselect,
      @NonNull MyImageViewCompat more, @NonNull MyRecyclerView rec,
      @NonNull MyMaterialTextView title) {
    this.rootView = rootView;
    this.alldele = alldele;
    this.allselect = allselect;
    this.more = more;
    this.rec = rec;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, then attaches only on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_icon_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconListPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with alldele and rec both absent,
      // the break happens at alldele, and the message names alldele only.
      id = R.id.alldele;
      MyImageViewCompat alldele = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (alldele == null) {
        break missingId;
      }

      id = R.id.allselect;
      MyImageViewCompat allselect = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (allselect == null) {
        break missingId;
      }

      id = R.id.more;
      MyImageViewCompat more = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rec;
      // The cast assumes the view under R.id.rec is a MyRecyclerView; a view of another type at
      // that id throws ClassCastException rather than the missing-view exception.
      MyRecyclerView rec = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.title;
      MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; all five children were
      // already verified non-null above.
      return new HomeIconListPageBinding((LinearLayoutCompat) rootView, alldele, allselect, more, rec,
          title);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
