/*
 * Inflates pagemanage_view_item_tile_vertically and holds only its root view; the four children it
 * looks up serve to make inflation fail when one is absent, so callers reach child views through
 * getRoot. The one-argument inflate creates the view detached, using a null parent.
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

public final class PagemanageViewItemTileVerticallyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public PagemanageViewItemTileVerticallyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagemanageViewItemTileVerticallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagemanageViewItemTileVerticallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagemanage_view_item_tile_vertically, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run firstImage, second_image, item_layout, title_text and stop at the first null; id
    // then names that child for the exception below.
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
              // The cast requires the layout's root element to be a LinearLayoutCompat, otherwise
              // a ClassCastException is thrown.
              return new PagemanageViewItemTileVerticallyBinding((LinearLayoutCompat) root);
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
