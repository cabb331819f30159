/*
 * Binds a LinearLayoutCompat-rooted layout that holds a MaterialCheckBox and two MyImageViewCompat
 * views, exposing all three. The three-argument inflate finds each one by id, the check box first
 * and then the two images. It constructs the binding only when all are present, so none of its
 * fields is null after inflate. A missing child makes inflation throw a NullPointerException with
 * its resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.view.MyImageViewCompat;

import androidx.viewbinding.ViewBindings;

public final class BahEditGroupBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Check box found under id 2131296366.
   */
  public final MaterialCheckBox checkBox;

  /**
   * firstImage and secondImage come from ids 2131296517 and 2131296529 respectively.
   */
  public final MyImageViewCompat firstImage;

  public final MyImageViewCompat secondImage;

  /**
   * Fields are assigned as passed; only inflate ensures they are non-null.
   */
  public BahEditGroupBinding(final LinearLayoutCompat rootView,
      final MaterialCheckBox checkBox, final MyImageViewCompat firstImage,
      final MyImageViewCompat secondImage) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BahEditGroupBinding inflate(final LayoutInflater inflater) {
    // Returns the layout detached because no parent is passed.
    return BahEditGroupBinding.inflate(inflater, null, false);
  }

  public static BahEditGroupBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here; attaching follows separately so root remains the
    // inflated layout.
    final View root = inflater.inflate(2131492936, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296366;
      final MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }
      id = 2131296517;
      final MyImageViewCompat firstImage = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (firstImage == null) {
        break missingId;
      }
      // A null here, after the first two lookups succeeded, reports 2131296529.
      id = 2131296529;
      final MyImageViewCompat secondImage = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (secondImage == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BahEditGroupBinding((LinearLayoutCompat) root, checkBox, firstImage,
          secondImage);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
