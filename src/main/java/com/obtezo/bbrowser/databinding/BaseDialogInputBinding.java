/*
 * Binds an input dialog layout with a LinearLayoutCompat root, exposing a MyTextInputLayout, two
 * MyMaterialButtons and a MyMaterialTextView. The three-argument inflate looks up those four
 * children in order and constructs the binding only when all of them exist. Each field is
 * therefore non-null after inflate. The first absent child aborts inflation with a
 * NullPointerException carrying its resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class BaseDialogInputBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Input wrapper found under id 2131296572.
   */
  public final MyTextInputLayout inputLayout;

  /**
   * firstButton and secondButton come from ids 2131296884 and 2131296961, bound in that order.
   */
  public final MyMaterialButton firstButton;

  public final MyMaterialButton secondButton;

  /**
   * Bound from id 2131297170, the same id BaseDialogBinding checks as titleTextView.
   */
  public final MyMaterialTextView messageText;

  /**
   * Parameter order is root, input, first button, second button, message text; inflate passes them
   * the same way.
   */
  public BaseDialogInputBinding(final LinearLayoutCompat rootView,
      final MyTextInputLayout inputLayout, final MyMaterialButton firstButton,
      final MyMaterialButton secondButton, final MyMaterialTextView messageText) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BaseDialogInputBinding inflate(final LayoutInflater inflater) {
    // Returns an unattached layout with no parent params.
    return BaseDialogInputBinding.inflate(inflater, null, false);
  }

  public static BaseDialogInputBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching separately keeps root as the inflated view rather than parent.
    final View root = inflater.inflate(2131492939, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296572;
      final MyTextInputLayout inputLayout = (MyTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (inputLayout == null) {
        break missingId;
      }
      // Lookups continue only while earlier ones succeed; a missing first button reports
      // 2131296884.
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
      id = 2131297170;
      final MyMaterialTextView messageText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BaseDialogInputBinding((LinearLayoutCompat) root, inputLayout, firstButton,
          secondButton, messageText);
    }
    // id names whichever lookup broke out of the block.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
