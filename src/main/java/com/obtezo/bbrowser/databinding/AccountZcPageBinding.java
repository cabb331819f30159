/*
 * Gives typed access to a registration form: an agreement checkbox, five text inputs, a submit
 * button and two text links under a MyLinearLayoutCompat root. inflate looks up nine children in a
 * fixed order and throws a NullPointerException naming the first one missing; the constructor then
 * adds aliases and two optional views found with findViewById.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class AccountZcPageBinding implements ViewBinding {
   public final MyLinearLayoutCompat rootView;

   public final MaterialCheckBox agreementCheckBox;

   public final TextView agreementText;

   public final TextInputEditText codeInput;

   public final TextInputEditText confirmPasswordInput;

   public final TextInputEditText inviteCodeInput;

   public final TextView loginText;

   public final TextInputEditText passwordInput;

   public final TextInputEditText phoneInput;

   public final MyMaterialButton submitButton;

   /**
    * Five parameters share the TextInputEditText type and two share TextView, and their order
    * differs from the field order, so a swapped argument compiles but binds the wrong field; keep
    * the order of the call in inflate.
    */
   public AccountZcPageBinding(MyLinearLayoutCompat rootView, MaterialCheckBox agreementCheckBox, TextInputEditText phoneInput, TextInputEditText codeInput, TextInputEditText passwordInput, TextInputEditText confirmPasswordInput, TextInputEditText inviteCodeInput, MyMaterialButton submitButton, TextView agreementText, TextView loginText) {
      this.rootView = rootView;
      this.agreementCheckBox = agreementCheckBox;
      this.phoneInput = phoneInput;
      this.codeInput = codeInput;
      this.passwordInput = passwordInput;
      this.confirmPasswordInput = confirmPasswordInput;
      this.inviteCodeInput = inviteCodeInput;
      this.submitButton = submitButton;
      this.agreementText = agreementText;
      this.loginText = loginText;
      // The register screen's names: the agreement link and the login link, its toolbar and the
      // "remember password" switch.
      this.firstButton = agreementText;
      this.secondButton = loginText;
      // findViewById returns null when the layout has no such view, so toolbar and rememberSwitch
      // may be null, unlike the nine checked fields; a view of another class under these IDs
      // throws ClassCastException here instead.
      this.toolbar = rootView.findViewById(com.obtezo.bbrowser.R.id.toolbar);
      this.rememberSwitch = rootView.findViewById(com.obtezo.bbrowser.R.id.rememberSwitch);
   }

   /**
    * firstButton and secondButton refer to the same objects as agreementText and loginText, so
    * listeners or text set through one name act on the same widget.
    */
   public final TextView firstButton;
   public final TextView secondButton;
   public final com.google.android.material.appbar.MaterialToolbar toolbar;
   public final MaterialCheckBox rememberSwitch;

   public static AccountZcPageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AccountZcPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is used only for LayoutParams; attachToParent true with a null parent throws
      // NullPointerException at addView.
      View rootView = inflater.inflate(2131492920, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // Each lookup first stores its ID in id, so a null result leaves the nested ifs with id
      // naming that view; with the checkbox and phone input present but the code input missing,
      // the message names the third ID.
      int id = 2131296437;
      MaterialCheckBox agreementCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, 2131296437);
      if (agreementCheckBox != null) {
         id = 2131296576;
         TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296576);
         if (phoneInput != null) {
            id = 2131296586;
            TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296586);
            if (codeInput != null) {
               id = 2131296587;
               TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296587);
               if (passwordInput != null) {
                  id = 2131296589;
                  TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296589);
                  if (confirmPasswordInput != null) {
                     id = 2131296604;
                     TextInputEditText inviteCodeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296604);
                     if (inviteCodeInput != null) {
                        id = 2131296884;
                        MyMaterialButton submitButton = (MyMaterialButton) ViewBindings.findChildViewById(rootView, 2131296884);
                        if (submitButton != null) {
                           id = 2131297223;
                           TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, 2131297223);
                           if (agreementText != null) {
                              id = 2131297224;
                              TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, 2131297224);
                              if (loginText != null) {
                                 // The root must be a MyLinearLayoutCompat or this cast throws
                                 // ClassCastException.
                                 return new AccountZcPageBinding((MyLinearLayoutCompat) rootView, agreementCheckBox, phoneInput, codeInput, passwordInput, confirmPasswordInput, inviteCodeInput, submitButton, agreementText, loginText);
                              }
                           }
                        }
                     }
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
