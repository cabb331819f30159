/*
 * Inflates pagemanage_view_longitudinal_sliding_stack_item and wraps the resulting
 * LinearLayoutCompat root, which is the only view the instance keeps. Before construction, the
 * three-argument inflate confirms that exit_image, firstImage, second_image and title_text all
 * exist under the root, in that order. It throws a NullPointerException naming the first one that
 * does not.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagemanageViewLongitudinalSlidingStackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public PagemanageViewLongitudinalSlidingStackItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagemanageViewLongitudinalSlidingStackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagemanageViewLongitudinalSlidingStackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the new root;
    // attaching is then done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.pagemanage_view_longitudinal_sliding_stack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // exit_image is checked first: if it is absent, none of the later lookups run and the
      // message names exit_image.
      id = R.id.exit_image;
      MyImageViewCompat exitImage = ViewBindings.findChildViewById(root, R.id.exit_image);
      if (exitImage != null) {
        id = R.id.firstImage;
        MyImageViewCompat firstImage = ViewBindings.findChildViewById(root, R.id.firstImage);
        if (firstImage != null) {
          id = R.id.second_image;
          MyImageViewCompat secondImage = ViewBindings.findChildViewById(root, R.id.second_image);
          if (secondImage != null) {
            id = R.id.title_text;
            MyMaterialTextView titleText = ViewBindings.findChildViewById(root, R.id.title_text);
            if (titleText != null) {
              return new PagemanageViewLongitudinalSlidingStackItemBinding((LinearLayoutCompat) root);
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the integer id into a name of the form package:type/entry for the
    // exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
