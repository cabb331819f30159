/*
 * Binds a layout whose LinearLayoutCompat root holds two TextViews, keeping only the root.
 * Inflation checks, in order, that both text views exist before it returns. If one is absent it
 * reports it through a NullPointerException built from its resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class AdapterVlayoutTitleItemBinding implements ViewBinding {
  /**
   * Root view; the only reference the binding keeps.
   */
  public final LinearLayoutCompat rootView;

  public AdapterVlayoutTitleItemBinding(final LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdapterVlayoutTitleItemBinding inflate(final LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the null parent is never touched.
    return AdapterVlayoutTitleItemBinding.inflate(inflater, null, false);
  }

  public static AdapterVlayoutTitleItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(2131492931, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131297198;
      final TextView originalTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (originalTitle == null) {
        break missingId;
      }
      // Reached only when originalTitle was found; a null here leaves id at 2131297207 for the
      // message.
      id = 2131297207;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new AdapterVlayoutTitleItemBinding((LinearLayoutCompat) root);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
