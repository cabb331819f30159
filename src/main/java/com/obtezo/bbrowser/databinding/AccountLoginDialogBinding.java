/*
 * Wraps the account_login_dialog layout, whose ConstraintLayout root is the only view bound.
 * inflate builds the root, optionally adds it to parent, checks it for null and casts it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.R;

public final class AccountLoginDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AccountLoginDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root is reported as a NullPointerException with the message rootView, rather than
    // building a binding whose root is null.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up, so there is no missing-ID path here.
    return new AccountLoginDialogBinding((ConstraintLayout) root);
  }
}
