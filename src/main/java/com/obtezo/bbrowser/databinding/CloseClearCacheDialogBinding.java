/*
 * Inflates the close_clear_cache_dialog layout and holds its ConstraintLayout root together with
 * four MaterialCheckBox children in final fields. The three-argument inflate builds the view tree
 * and optionally attaches it to a parent. It then looks up each required child by ID and hands
 * them to the constructor, throwing if any child is absent. getRoot returns the inflated root so
 * the caller can place it in a view hierarchy.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class CloseClearCacheDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final MaterialCheckBox checkBox3;

  /**
   * Stores the views exactly as given, with no checks. All four checkbox parameters share one
   * type, so a swapped argument would still compile yet bind the wrong box; the call in inflate
   * must keep this order.
   */
  public CloseClearCacheDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull MaterialCheckBox checkBox1,
      @NonNull MaterialCheckBox checkBox2, @NonNull MaterialCheckBox checkBox3) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back detached, and no container
    // supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. Attaching
    // is left false here and done explicitly below, so the root is added at most once.
    View root = inflater.inflate(R.layout.close_clear_cache_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. Attaching happens before the child
      // checks, so if a check later throws, the root stays in the parent.
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // The label and the String local after the block may share a name because Java keeps labels
    // and variables apart. Each break skips the return and falls through to the throw, with id
    // still holding the ID that failed.
    missingId: {
      id = 2131296459;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296460;
      MaterialCheckBox checkBox1 = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131296462;
      MaterialCheckBox checkBox2 = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131296877;
      MaterialCheckBox checkBox3 = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox3 == null) {
        break missingId;
      }

      return new CloseClearCacheDialogBinding((ConstraintLayout) root, checkBox, checkBox1,
          checkBox2, checkBox3);
    }
    // Turns the failing ID into its full resource name, in the form package:type/entry, so the
    // message identifies the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
