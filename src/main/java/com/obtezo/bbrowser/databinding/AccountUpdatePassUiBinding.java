/*
 * Gives typed access to a password-change form: three TextInputEditText fields, a submit button
 * and a tip text view under a MyLinearLayoutCompat root. inflate builds the layout, optionally
 * attaches it to a parent, then looks up each child by ID in a fixed order, throwing a
 * NullPointerException that names the first view it cannot find.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AccountUpdatePassUiBinding implements ViewBinding {
   public final MyLinearLayoutCompat rootView;

   public final TextInputEditText confirmPasswordInput;

   public final TextInputEditText newPasswordInput;

   public final TextInputEditText oldPasswordInput;

   public final MyMaterialButton submitButton;

   public final MyMaterialTextView tipView;

   public AccountUpdatePassUiBinding(MyLinearLayoutCompat rootView, TextInputEditText oldPasswordInput, TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput, MyMaterialButton submitButton, MyMaterialTextView tipView) {
      this.rootView = rootView;
      this.oldPasswordInput = oldPasswordInput;
      this.newPasswordInput = newPasswordInput;
      this.confirmPasswordInput = confirmPasswordInput;
      this.submitButton = submitButton;
      this.tipView = tipView;
      // The change-password screen shows the account in the tip line.
      this.accountText = tipView;
   }

   /**
    * accountText is the same object as tipView, so text set through either field shows in the one
    * widget.
    */
   public final MyMaterialTextView accountText;

   public static AccountUpdatePassUiBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AccountUpdatePassUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build LayoutParams for the
      // parent's type while leaving attachment to the next step; attachToParent true with a null
      // parent fails at addView with a NullPointerException.
      View rootView = inflater.inflate(2131492918, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // id is set to each view's ID just before its lookup, so when a lookup returns null the
      // nested ifs fall through with id naming that view; if the old-password field is found but
      // the new-password one is not, the message names the second ID.
      int id = 2131296584;
      TextInputEditText oldPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296584);
      if (oldPasswordInput != null) {
         id = 2131296585;
         TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296585);
         if (newPasswordInput != null) {
            id = 2131296587;
            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296587);
            if (confirmPasswordInput != null) {
               id = 2131296884;
               MyMaterialButton submitButton = (MyMaterialButton) ViewBindings.findChildViewById(rootView, 2131296884);
               if (submitButton != null) {
                  id = 2131297170;
                  MyMaterialTextView tipView = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, 2131297170);
                  if (tipView != null) {
                     // The cast expects the layout root to be a MyLinearLayoutCompat; any other
                     // root type throws ClassCastException here.
                     return new AccountUpdatePassUiBinding((MyLinearLayoutCompat) rootView, oldPasswordInput, newPasswordInput, confirmPasswordInput, submitButton, tipView);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
