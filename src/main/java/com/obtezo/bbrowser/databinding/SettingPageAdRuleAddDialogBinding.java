/*
 * Binds a dialog holding a text input layout and a confirm button under a LinearLayoutCompat root.
 * It exposes the same two views under several field names so that different callers can each read
 * their own names. inflate requires both views, while the constructor fetches a third, optional
 * input.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class SettingPageAdRuleAddDialogBinding implements ViewBinding {
  public final MyMaterialButton confirmButton;
  public final MyTextInputLayout inputLayout;
  public final LinearLayoutCompat rootView;
  /** The names AdRuleSettingPage reads: ed the address input, ok the confirm button. */
  public final MyTextInputLayout ed;
  public final MyMaterialButton ok;
  /** The names AdSubscribeRuleListPage reads: b the address input, c the confirm button, d the name input. */
  public final MyTextInputLayout b;
  public final MyMaterialButton c;
  public final MyTextInputLayout d;

  /**
   * All alias fields point at the same two view objects, so a listener or text set through one
   * name is seen through the others.
   */
  public SettingPageAdRuleAddDialogBinding(LinearLayoutCompat linearLayoutCompat, MyTextInputLayout myTextInputLayout, MyMaterialButton myMaterialButton) {
    this.rootView = linearLayoutCompat;
    this.inputLayout = myTextInputLayout;
    this.confirmButton = myMaterialButton;
    this.ed = myTextInputLayout;
    this.ok = myMaterialButton;
    this.b = myTextInputLayout;
    this.c = myMaterialButton;
    // findViewById also checks the root and returns null when nothing matches. So d is null for a
    // layout without the name input, and it is not checked like the two required views.
    this.d = (MyTextInputLayout) linearLayoutCompat.findViewById(com.obtezo.bbrowser.R.id.nameInput);
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static SettingPageAdRuleAddDialogBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static SettingPageAdRuleAddDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(2131493166, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    int i;
    MyTextInputLayout myTextInputLayout = (MyTextInputLayout) ViewBindings.findChildViewById(inflate, 2131296572);
    if (myTextInputLayout != null) {
      MyMaterialButton myMaterialButton = (MyMaterialButton) ViewBindings.findChildViewById(inflate, 2131296884);
      if (myMaterialButton != null) {
        return new SettingPageAdRuleAddDialogBinding((LinearLayoutCompat) inflate, myTextInputLayout, myMaterialButton);
      }
      i = 2131296884;
    } else {
      i = 2131296572;
    }
    // Only the input and button are verified here; a missing name input never reaches this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
