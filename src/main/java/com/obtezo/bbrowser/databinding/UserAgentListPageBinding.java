/*
 * Inflates the user_agent_list_page layout and exposes its LinearLayoutCompat root with four
 * MyImageViewCompat views and a MyRecyclerView. Six IDs are checked in order: imageView1 to
 * imageView4, rootRecyclerView, then text_view. The first absent one leaves the labelled block
 * with id still naming it, after which a NullPointerException reports its resource name. Only when
 * all six are found is the binding built.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class UserAgentListPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat imageView1;

  @NonNull
  public final MyImageViewCompat imageView2;

  @NonNull
  public final MyImageViewCompat imageView3;

  @NonNull
  public final MyImageViewCompat imageView4;

  /**
   * Taken from the ID rootRecyclerView rather than an ID matching the field name.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  public UserAgentListPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat imageView1, @NonNull MyImageViewCompat imageView2,
      @NonNull MyImageViewCompat imageView3, @NonNull MyImageViewCompat imageView4,
      @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgentListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgentListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. The root is added with addView before the
    // lookups, so a thrown exception leaves it attached.
    View root = inflater.inflate(R.layout.user_agent_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView1;
      MyImageViewCompat imageView1 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      MyImageViewCompat imageView2 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      MyImageViewCompat imageView3 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      MyImageViewCompat imageView4 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }

      // For example, with all four images present but no view under rootRecyclerView, id is
      // R.id.rootRecyclerView here, and the message ends with id/rootRecyclerView.
      id = R.id.rootRecyclerView;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The MyMaterialTextView under text_view must also exist for inflate to return, and a view
      // of another type throws ClassCastException.
      id = R.id.text_view;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new UserAgentListPageBinding((LinearLayoutCompat) root, imageView1, imageView2,
          imageView3, imageView4, recyclerView);
    }
    // getResourceName builds the package:type/entry form, so the exception text names the package
    // as well as the ID entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
