/*
 * Inflates a bookmark dialog layout rooted in a LinearLayoutCompat and binds only that root.
 * Before returning, inflate requires eleven children: two text views, three buttons, a check box,
 * two text input layouts, an image view and two nested LinearLayoutCompat containers. They are
 * checked one at a time in a fixed order, and the first absent one ends inflation with a
 * NullPointerException naming it. When all are present, only the root goes into the binding, so
 * callers reach the children through rootView.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.obtezo.bbrowser.view.MyTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class BookmarkAddDialogBinding implements ViewBinding {
  /**
   * Root of the dialog; getRoot hands it back.
   */
  public final LinearLayoutCompat rootView;

  public BookmarkAddDialogBinding(final LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BookmarkAddDialogBinding inflate(final LayoutInflater inflater) {
    // No parent is given, so the dialog layout is returned detached.
    return BookmarkAddDialogBinding.inflate(inflater, null, false);
  }

  public static BookmarkAddDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Root stays the inflated view because attaching is done below instead of inside inflate.
    final View root = inflater.inflate(2131492940, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296269;
      final MaterialTextView bookmarkAddDialogWebSite = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (bookmarkAddDialogWebSite == null) {
        break missingId;
      }
      id = 2131296431;
      final MaterialButton cancelBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }
      id = 2131296437;
      final MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkbox == null) {
        break missingId;
      }
      id = 2131296573;
      final MyTextInputLayout editLink = (MyTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (editLink == null) {
        break missingId;
      }
      id = 2131296574;
      final MyTextInputLayout editName = (MyTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (editName == null) {
        break missingId;
      }
      id = 2131296781;
      final ShapeableImageView favicon = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (favicon == null) {
        break missingId;
      }
      id = 2131296788;
      // Nested containers are fetched with the same helper as leaf widgets; the cast throws
      // ClassCastException if the view under that id has another type.
      final LinearLayoutCompat labelSpan = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (labelSpan == null) {
        break missingId;
      }
      // The lookup is scoped to root, so other layouts reusing 2131296884 for their own buttons
      // does not matter here.
      id = 2131296884;
      final MaterialButton okBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (okBtn == null) {
        break missingId;
      }
      id = 2131297048;
      final LinearLayoutCompat span = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (span == null) {
        break missingId;
      }
      id = 2131297049;
      final MaterialButton spanBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (spanBtn == null) {
        break missingId;
      }
      // Checked last; if every other child exists but this one does not, the message names
      // 2131297170.
      id = 2131297170;
      final MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BookmarkAddDialogBinding((LinearLayoutCompat) root);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
