/*
 * Binds the menu_view_item layout, a LinearLayoutCompat that holds an image view and a text view,
 * both of which must be present. inflate builds the tree and attaches it if asked. It looks up
 * imageView and then textView, and throws a NullPointerException naming the first ID it cannot
 * find; otherwise both views are kept in final fields next to the root.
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

import androidx.viewbinding.ViewBindings;

public final class MenuViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat imageView;

  @NonNull
  public final MyMaterialTextView textView;

  public MenuViewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat imageView, @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static MenuViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.imageView;
      MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // This lookup runs only after imageView was found, so a failure here reports R.id.textView.
      id = R.id.textView;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Casting root throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new MenuViewItemBinding((LinearLayoutCompat) root, imageView, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
