/*
 * Binds the menu_view layout, whose root is a LinearLayoutCompat holding two image views (logo,
 * more), a RecyclerView and two text views (title, url). Inflate looks up the five children in a
 * fixed order and passes them, with the root, to the constructor, which only stores them in public
 * final fields. The first child not found makes inflate throw NullPointerException carrying that
 * child's resource name, so a binding never holds a null field.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class MenuViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat logo;

  @NonNull
  public final MyImageViewCompat more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyMaterialTextView title;

  @NonNull
  public final MyMaterialTextView url;

  public MenuViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyImageViewCompat logo,
      @NonNull MyImageViewCompat more, @NonNull RecyclerView recyclerView,
      @NonNull MyMaterialTextView title, @NonNull MyMaterialTextView url) {
    this.rootView = rootView;
    this.logo = logo;
    this.more = more;
    this.recyclerView = recyclerView;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always returned unattached, and attaching is done by hand below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by its resource name.
    int id;
    // The lookup order is logo, more, rec, title, url, so if both title and url are missing, the
    // error names title.
    missingId: {
      id = R.id.logo;
      MyImageViewCompat logo = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.more;
      MyImageViewCompat more = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (more == null) {
        break missingId;
      }

      // The layout id rec is exposed as the field recyclerView.
      id = R.id.rec;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      MyMaterialTextView url = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (url == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat assumes the layout's root type; a different root would
      // raise ClassCastException.
      return new MenuViewBinding((LinearLayoutCompat) root, logo, more, recyclerView, title,
          url);
    }
    // Reached only by a break, when id holds the first missing child.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
