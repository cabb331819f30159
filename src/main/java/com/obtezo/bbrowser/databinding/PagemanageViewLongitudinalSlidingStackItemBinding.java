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

import O0.a_2;
import w.c_2;

/**
 * Binding for pagemanage_view_longitudinal_sliding_stack_item. Only the root view is kept.
 */
public final class PagemanageViewLongitudinalSlidingStackItemBinding implements a_2 {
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
    View root = inflater.inflate(R.layout.pagemanage_view_longitudinal_sliding_stack_item, parent, false);
    // Attaching happens before the checks below, so if one of them throws, root is already a child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Checked in the order exit_image, firstImage, second_image, title_text. id always holds the
    // last ID tried, which is the one reported when its lookup returns null.
    missingId: {
      id = R.id.exit_image;
      MyImageViewCompat exitImage = c_2.r(R.id.exit_image, root);
      if (exitImage != null) {
        id = R.id.firstImage;
        MyImageViewCompat firstImage = c_2.r(R.id.firstImage, root);
        if (firstImage != null) {
          id = R.id.second_image;
          MyImageViewCompat secondImage = c_2.r(R.id.second_image, root);
          if (secondImage != null) {
            id = R.id.title_text;
            MyMaterialTextView titleText = c_2.r(R.id.title_text, root);
            if (titleText != null) {
              // Requires a LinearLayoutCompat root. Any other type throws ClassCastException.
              return new PagemanageViewLongitudinalSlidingStackItemBinding((LinearLayoutCompat) root);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
