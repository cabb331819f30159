/*
 * Inflates a LinearLayoutCompat-rooted layout with a text input, two buttons and a text view, and
 * exposes all four plus the root. The three-argument inflate looks each child up by id in order.
 * It constructs the binding only after every lookup succeeds, so no field is null when the binding
 * is built this way. Otherwise the first missing child is named in a NullPointerException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class BookmarkAddFolderBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * The edit text itself, not a wrapper layout, found under id 2131296583.
   */
  public final TextInputEditText nameInput;

  /**
   * Buttons come from ids 2131296884 and 2131296961, bound in that order.
   */
  public final MyMaterialButton firstButton;

  public final MyMaterialButton secondButton;

  /**
   * Text view from id 2131297210.
   */
  public final MyMaterialTextView titleText;

  /**
   * Stores each view as given; the null checks live in inflate, not here.
   */
  public BookmarkAddFolderBinding(final LinearLayoutCompat rootView,
      final TextInputEditText nameInput, final MyMaterialButton firstButton,
      final MyMaterialButton secondButton, final MyMaterialTextView titleText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BookmarkAddFolderBinding inflate(final LayoutInflater inflater) {
    // The result is unattached, since no parent is passed.
    return BookmarkAddFolderBinding.inflate(inflater, null, false);
  }

  public static BookmarkAddFolderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view; parent, when given,
    // only shapes its layout params.
    final View root = inflater.inflate(2131492941, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296583;
      final TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (nameInput == null) {
        break missingId;
      }
      id = 2131296884;
      final MyMaterialButton firstButton = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }
      id = 2131296961;
      final MyMaterialButton secondButton = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }
      // The final check; reaching it means the input and both buttons were found.
      id = 2131297210;
      final MyMaterialTextView titleText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BookmarkAddFolderBinding((LinearLayoutCompat) root, nameInput, firstButton,
          secondButton, titleText);
    }
    // id holds the value of the failed lookup, e.g. 2131296583 if the input is missing.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
