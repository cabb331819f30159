/*
 * Inflates a layout whose root is a FrameLayout and binds it, exposing only that root. The
 * one-argument inflate delegates with no parent. The three-argument form inflates, attaches on
 * request, then requires two children by id and throws a NullPointerException naming the first one
 * absent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class AdTagViewV2Binding implements ViewBinding {
  /**
   * Layout root, handed back by getRoot.
   */
  public final FrameLayout rootView;

  public AdTagViewV2Binding(final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdTagViewV2Binding inflate(final LayoutInflater inflater) {
    return AdTagViewV2Binding.inflate(inflater, null, false);
  }

  public static AdTagViewV2Binding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the inflated view, while parent
    // still supplies layout params.
    final View root = inflater.inflate(2131492930, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      // Lookups run in a fixed order, so when both children are missing the error names
      // 2131296884, the first one checked.
      id = 2131296884;
      final MyMaterialButton cleanBtn = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (cleanBtn == null) {
        break missingId;
      }
      id = 2131296961;
      final MyMaterialButton highDpiBtn = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (highDpiBtn == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new AdTagViewV2Binding((FrameLayout) root);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
