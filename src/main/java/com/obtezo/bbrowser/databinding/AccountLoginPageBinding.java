/*
 * Binds the account_login_page layout, whose MyLinearLayoutCompat root holds a check box, two text
 * inputs, two buttons, a MaterialToolbar and three text views. inflate finds the nine children by
 * ID in a fixed order and throws a NullPointerException naming the first one missing. It then
 * passes them to the ten-argument constructor, which first runs the root-only constructor and then
 * stores each child under its login-screen name. The view fields are public and not final, so any
 * caller can replace them after construction.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AccountLoginPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  /**
   * Used alone, this constructor leaves all nine view fields null; only the ten-argument one, as
   * called from inflate, fills them.
   */
  public AccountLoginPageBinding(@NonNull MyLinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  // The form's views under the names the login screen uses.
  public MaterialCheckBox rememberSwitch;
  public TextInputEditText accountInput;
  public TextInputEditText passwordInput;
  public MyMaterialButton loginButton;
  public MyMaterialButton thirdPartyButton;
  public MaterialToolbar toolbar;
  public TextView registerText;
  public TextView forgetText;
  public MyMaterialTextView agreementText;

  /**
   * Arguments map in order to rememberSwitch, accountInput, passwordInput, loginButton,
   * thirdPartyButton, toolbar, registerText, forgetText and agreementText. Several share a type,
   * so swapping editText1 and editText2 compiles but puts the view found as editText2 into
   * accountInput.
   */
  public AccountLoginPageBinding(MyLinearLayoutCompat rootView, MaterialCheckBox checkBox,
      TextInputEditText editText1, TextInputEditText editText2, MyMaterialButton button1,
      MyMaterialButton button2, MaterialToolbar toolBar, TextView textView1, TextView textView2,
      MyMaterialTextView textView3) {
    // Delegating first sets rootView, the one final field, before the view fields are assigned.
    this(rootView);
    this.rememberSwitch = checkBox;
    this.accountInput = editText1;
    this.passwordInput = editText2;
    this.loginButton = button1;
    this.thirdPartyButton = button2;
    this.toolbar = toolBar;
    this.registerText = textView1;
    this.forgetText = textView2;
    this.agreementText = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editText1;
      TextInputEditText editText1 = ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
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

      id = R.id.button2;
      MyMaterialButton button2 = ViewBindings.findChildViewById(root, id);
      if (button2 == null) {
        break missingId;
      }

      // The toolbar is looked up under R.id.toolBar and must be a MaterialToolbar, or the
      // assignment throws a ClassCastException.
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      MyMaterialTextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MyLinearLayoutCompat.
      return new AccountLoginPageBinding((MyLinearLayoutCompat) root, checkBox, editText1, editText2, button1, button2, toolBar, textView1, textView2, textView3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
