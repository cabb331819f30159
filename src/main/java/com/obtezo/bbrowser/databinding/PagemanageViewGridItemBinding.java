/*
 * Inflates a grid item whose root is a LinearLayoutCompat. It exposes three MyImageViewCompat
 * children, the root again as a container, and a MyMaterialTextView. The three-argument inflate
 * inflates unattached and optionally adds the root to the parent. It then looks up the three
 * images in a fixed order, takes the root as the container, and looks up the text view. A missing
 * child stops the sequence and raises a NullPointerException with its resource name, so a binding
 * returned by inflate has all fields set.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class PagemanageViewGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Receives the view that inflate calls checkBox; compat1 and compat2 receive editImage and
   * gifImage, in that order.
   */
  @NonNull
  public final MyImageViewCompat compat;

  @NonNull
  public final MyImageViewCompat compat1;

  @NonNull
  public final MyImageViewCompat compat2;

  /**
   * When built by inflate, this is the same object as rootView, since inflate passes the root for
   * both.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MyMaterialTextView textView;

  public PagemanageViewGridItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat compat, @NonNull MyImageViewCompat compat1,
      @NonNull MyImageViewCompat compat2, @NonNull LinearLayoutCompat container,
      @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.compat = compat;
    this.compat1 = compat1;
    this.compat2 = compat2;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagemanageViewGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagemanageViewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493137, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296281;
      MyImageViewCompat checkBox = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296473;
      MyImageViewCompat editImage = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (editImage == null) {
        break missingId;
      }

      id = 2131296713;
      MyImageViewCompat gifImage = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (gifImage == null) {
        break missingId;
      }

      // No id lookup happens for the container; it is the root itself. Like the cast for rootView,
      // this cast requires a LinearLayoutCompat root element, and it cannot cause the missing-view
      // error.
      LinearLayoutCompat container = (LinearLayoutCompat) root;

      id = 2131297192;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and container refer to one view, and changes made
      // through either field affect both.
      return new PagemanageViewGridItemBinding(container, checkBox, editImage,
          gifImage, container, textView);
    }
    // id names the failed lookup. If the text view is missing, the fourth id is reported, because
    // the container step assigns no id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
