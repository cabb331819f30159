/*
 * Inflates the pagemanage_view_item layout and exposes its root and four child views as typed
 * final fields, so callers read fields instead of searching by id. The one-argument inflate passes
 * a null parent and no attach to the three-argument form. That form inflates the layout, attaches
 * it on request, then looks up each required child in a fixed order and hands the results to the
 * constructor. If any lookup returns null, no instance is built and a NullPointerException names
 * that child's resource.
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

public final class PagemanageViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat firstImage;

  @NonNull
  public final MyImageViewCompat secondImage;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final MyMaterialTextView titleText;

  public PagemanageViewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat firstImage, @NonNull MyImageViewCompat secondImage,
      @NonNull LinearLayoutCompat itemLayout, @NonNull MyMaterialTextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagemanageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagemanageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout parameters from it, while false keeps the
    // returned view as the inflated root rather than the parent, which the cast below depends on.
    View root = inflater.inflate(R.layout.pagemanage_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is reassigned before each lookup, so after a null the break leaves it on the first absent
    // child; e.g. if firstImage is found but second_image is null, the message ends in the
    // resource name of second_image.
    missingId: {
      id = R.id.firstImage;
      MyImageViewCompat firstImage = ViewBindings.findChildViewById(root, R.id.firstImage);
      if (firstImage != null) {
        id = R.id.second_image;
        MyImageViewCompat secondImage = ViewBindings.findChildViewById(root, R.id.second_image);
        if (secondImage != null) {
          id = R.id.item_layout;
          LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(root, R.id.item_layout);
          if (itemLayout != null) {
            id = R.id.title_text;
            MyMaterialTextView titleText = ViewBindings.findChildViewById(root, R.id.title_text);
            if (titleText != null) {
              // The cast holds only if the layout's root element is a LinearLayoutCompat;
              // otherwise a ClassCastException is thrown.
              return new PagemanageViewItemBinding((LinearLayoutCompat) root, firstImage,
                  secondImage, itemLayout, titleText);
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
