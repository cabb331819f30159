/*
 * Binds the account_auth_dialog layout: a LinearLayoutCompat root with two TextInputEditText
 * fields, a text view, a button, an image and a second view named button2. inflate looks up the
 * six children by ID in field order and stops at the first missing one with a NullPointerException
 * naming it. Otherwise it hands them to the constructor, which keeps them in final fields.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AccountAuthDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final MyMaterialTextView textView7;

  @NonNull
  public final MyMaterialButton button1;

  @NonNull
  public final MyImageViewCompat imageView;

  /**
   * button2 is typed as MyMaterialTextView, not MyMaterialButton, so the view under that ID must
   * be a MyMaterialTextView or the lookup's assignment throws a ClassCastException.
   */
  @NonNull
  public final MyMaterialTextView button2;

  /**
   * editText3 and editText4 have the same type, as do textView7 and button2, so swapped arguments
   * compile and quietly bind the wrong views.
   */
  public AccountAuthDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText editText3, @NonNull TextInputEditText editText4,
      @NonNull MyMaterialTextView textView7, @NonNull MyMaterialButton button1,
      @NonNull MyImageViewCompat imageView, @NonNull MyMaterialTextView button2) {
    this.rootView = rootView;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.textView7 = textView7;
    this.button1 = button1;
    this.imageView = imageView;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout parameters. With attachToParent true it must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.account_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.editText3;
      TextInputEditText editText3 = ViewBindings.findChildViewById(root, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      TextInputEditText editText4 = ViewBindings.findChildViewById(root, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      MyMaterialTextView textView7 = ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.button1;
      MyMaterialButton button1 = ViewBindings.findChildViewById(root, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      MyImageViewCompat imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.button2;
      MyMaterialTextView button2 = ViewBindings.findChildViewById(root, id);
      if (button2 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat.
      return new AccountAuthDialogBinding((LinearLayoutCompat) root, editText3, editText4,
          textView7, button1, imageView, button2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
