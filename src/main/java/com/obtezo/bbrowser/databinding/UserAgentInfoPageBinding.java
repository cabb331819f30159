/*
 * Inflates the user_agent_info_page layout and exposes its LinearLayoutCompat root with three
 * TextInputEditText fields, a MyMaterialButton and a MyMaterialTextView. The three-argument
 * inflate attaches the root on request, then checks IDs in a fixed order: input1, input2, input3,
 * inputLayout, save, text_view. The first missing one breaks out of the labelled block with id
 * still set to it, and a NullPointerException reports it by resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class UserAgentInfoPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputEditText input3;

  /**
   * Filled from the view under the ID save, so the field name and the layout ID differ.
   */
  @NonNull
  public final MyMaterialButton button;

  @NonNull
  public final MyMaterialTextView textView;

  public UserAgentInfoPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText input1, @NonNull TextInputEditText input2,
      @NonNull TextInputEditText input3, @NonNull MyMaterialButton button,
      @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgentInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgentInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards still lets parent supply layout parameters.
    // Attaching happens before any lookup, so a missing child throws with the root already in
    // parent.
    View root = inflater.inflate(R.layout.user_agent_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.input1;
      TextInputEditText input1 = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      TextInputEditText input2 = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      TextInputEditText input3 = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (input3 == null) {
        break missingId;
      }

      // The TextInputLayout under inputLayout must be present for inflate to succeed, and a view
      // of another type here throws ClassCastException.
      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (inputLayout == null) {
        break missingId;
      }

      // If all three inputs and inputLayout are found but save is not, id is R.id.save at the
      // break, and the message ends with id/save.
      id = R.id.save;
      MyMaterialButton save = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_view;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new UserAgentInfoPageBinding((LinearLayoutCompat) root, input1, input2, input3,
          save, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
