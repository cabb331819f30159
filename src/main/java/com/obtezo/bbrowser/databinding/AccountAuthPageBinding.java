/*
 * Binds the account_auth_page layout: a MyLinearLayoutCompat root with a check box, two
 * TextInputEditText fields, two MyMaterialButton buttons, two TextView views and a
 * MyMaterialTextView. inflate finds the eight children by ID in field order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AccountAuthPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final MyMaterialButton button1;

  @NonNull
  public final MyMaterialButton button2;

  /**
   * textView1 and textView2 are plain TextView, while textView3 is a MyMaterialTextView. Each
   * lookup assigns to its declared type, so the layout's views under these IDs must match it.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MyMaterialTextView textView3;

  /**
   * The constructor takes pairs of equal type (editText1 and editText2, button1 and button2,
   * textView1 and textView2), so a swapped pair compiles but binds each view to the other's field.
   * The arguments are stored as given.
   */
  public AccountAuthPageBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextInputEditText editText1,
      @NonNull TextInputEditText editText2, @NonNull MyMaterialButton button1,
      @NonNull MyMaterialButton button2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull MyMaterialTextView textView3) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.button1 = button1;
    this.button2 = button2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAuthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAuthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_auth_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs such as checkBox, editText1 and button1 are looked up only under this inflated root, so
    // other layouts that use the same ID names do not affect which view is found here.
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
      return new AccountAuthPageBinding((MyLinearLayoutCompat) root, checkBox, editText1,
          editText2, button1, button2, textView1, textView2, textView3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
