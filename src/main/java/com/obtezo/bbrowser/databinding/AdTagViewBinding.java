/*
 * Inflates one fixed layout and wraps its LinearLayoutCompat root in a ViewBinding. Both inflate
 * overloads lead to the three-argument one. It inflates, attaches to the parent if asked, then
 * requires four children by id before it builds the binding. The binding exposes only the root;
 * the children are looked up only to confirm the layout contains them, and a missing one ends
 * inflation with a NullPointerException that names it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class AdTagViewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as a plain View.
   */
  public final LinearLayoutCompat rootView;

  public AdTagViewBinding(final LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdTagViewBinding inflate(final LayoutInflater inflater) {
    // With a null parent and no attaching, the view gets no layout params from a parent.
    return AdTagViewBinding.inflate(inflater, null, false);
  }

  public static AdTagViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is false here because inflating with true would return parent rather than the layout
    // root; a true attachToParent with a null parent throws NullPointerException at addView below.
    final View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296828;
      final MyImageViewCompat acceleraterBtn = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (acceleraterBtn == null) {
        break missingId;
      }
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
      id = 2131297265;
      final MyMaterialButton script = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (script == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new AdTagViewBinding((LinearLayoutCompat) root);
    }
    // id still holds the lookup that failed, e.g. 2131296884 when cleanBtn is null, so the message
    // names that resource.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
