/*
 * Binds the account_forgot_pass_ui layout: a MyLinearLayoutCompat root with three
 * TextInputEditText fields and a MyMaterialButton, all found by ID in inflate before the
 * constructor runs. The constructor also exposes the button under a second name and looks up a
 * toolbar itself. That makes the toolbar the one view outside inflate's missing-view check.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class AccountForgotPassUiBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editText6;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final MyMaterialButton button1;

  public AccountForgotPassUiBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull TextInputEditText editText5, @NonNull TextInputEditText editText6,
      @NonNull TextInputEditText editText2, @NonNull MyMaterialButton button1) {
    this.rootView = rootView;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText2 = editText2;
    this.button1 = button1;
    // The forgot-password screen's names: its submit button and toolbar.
    this.submitButton = button1;
    // findViewById searches rootView and its descendants and returns null when no view has this
    // ID. Nothing checks the result, so toolbar can be null while the other fields are set, and a
    // view of another type under this ID fails the cast to MaterialToolbar.
    this.toolbar = rootView.findViewById(com.obtezo.bbrowser.R.id.toolbar);
  }

  public final MyMaterialButton submitButton;
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountForgotPassUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountForgotPassUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.account_forgot_pass_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order editText5, editText6, editText2, button1 decides which ID is named when
    // more than one is missing.
    missingId: {
      id = R.id.editText5;
      TextInputEditText editText5 = ViewBindings.findChildViewById(root, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      TextInputEditText editText6 = ViewBindings.findChildViewById(root, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText2;
      TextInputEditText editText2 = ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.button1;
      MyMaterialButton button1 = ViewBindings.findChildViewById(root, id);
      if (button1 == null) {
        break missingId;
      }

      return new AccountForgotPassUiBinding((MyLinearLayoutCompat) root, editText5, editText6,
          editText2, button1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
