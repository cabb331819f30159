/*
 * Inflates the url_copy_tip_view layout and checks that three children exist under its
 * MaterialCardView root before wrapping it: buttons under save and copy, then a text view under
 * urlTextView. The checks run in that order and stop at the first failure, so id holds the ID
 * being checked when the labelled block is exited. Only the root is kept in the binding.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class UrlCopyTipViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public UrlCopyTipViewBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlCopyTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlCopyTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.url_copy_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.save;
      MyMaterialButton save = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (save == null) {
        break missingId;
      }

      // For example, if save is found but copy is not, id is R.id.copy at the break, and the
      // message names copy rather than save or urlTextView.
      id = R.id.copy;
      MyMaterialButton copy = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      MyMaterialTextView urlTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (urlTextView == null) {
        break missingId;
      }

      return new UrlCopyTipViewBinding((MaterialCardView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
