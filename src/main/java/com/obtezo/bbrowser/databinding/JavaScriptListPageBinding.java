/*
 * Binds the java_script_list_page layout: a LinearLayoutCompat root, four MyImageViewCompat views,
 * a MyRecyclerView and a SwipeRefreshLayout. The three-argument inflate inflates the layout and
 * attaches it to the parent when asked. It then checks the ids in a fixed order inside a labeled
 * block. A null lookup breaks out of the block with id still set to that lookup's id, and the code
 * after the block turns it into a NullPointerException message. Only a complete set of lookups
 * reaches the constructor, which stores the views in final fields.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class JavaScriptListPageBinding implements ViewBinding {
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

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public JavaScriptListPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat imageView1, @NonNull MyImageViewCompat imageView2,
      @NonNull MyImageViewCompat imageView3, @NonNull MyImageViewCompat imageView4,
      @NonNull MyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JavaScriptListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JavaScriptListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, and the parent only supplies layout params.
    // Attachment happens on the next lines, so a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.java_script_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child view; the first one missing is reported.
    int id;
    missingId: {
      // Because id is overwritten before each lookup, a break reports the id being checked at that
      // moment. With imageView3 and recyclerView both missing, the message names imageView3, since
      // the search stops there.
      id = R.id.imageView1;
      MyImageViewCompat imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      MyImageViewCompat imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      MyImageViewCompat imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      MyImageViewCompat imageView4 = ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      MyMaterialTextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reaching here means every lookup above returned non-null. The root cast throws
      // ClassCastException if the layout root is another type.
      return new JavaScriptListPageBinding((LinearLayoutCompat) root, imageView1, imageView2,
          imageView3, imageView4, recyclerView, refreshLayout);
    }
    // getResourceName throws Resources.NotFoundException if id has no name in the app's resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
