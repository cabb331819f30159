/*
 * Binds the menu_view_item_used layout but keeps only its LinearLayoutCompat root. inflate still
 * looks up the imageView and textView children and throws a NullPointerException naming the first
 * one that is absent, so a layout missing either cannot produce a binding.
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

public final class MenuViewItemUsedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public MenuViewItemUsedBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewItemUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static MenuViewItemUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_view_item_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Neither child is stored. These lookups only make inflation fail early, and id keeps the last
    // ID tried so the message names the missing view.
    missingId: {
      id = R.id.imageView;
      if ((MyImageViewCompat) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.textView;
      if ((MyMaterialTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      return new MenuViewItemUsedBinding((LinearLayoutCompat) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
