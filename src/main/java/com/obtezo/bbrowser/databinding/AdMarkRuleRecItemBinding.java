/*
 * Gives typed access to one list-row layout: a checkbox, a title and a toggle switch under a
 * LinearLayoutCompat root. inflate requires four children, including a delete image, and looks
 * them up in a fixed order, throwing a NullPointerException that names the first one missing.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AdMarkRuleRecItemBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;

   public final MaterialCheckBox checkBox;

   public final MyMaterialTextView title;

   public final SwitchMaterial toggle;

   /**
    * Parameter order differs from field order, and the delete view passed third is not stored in
    * any field.
    */
   public AdMarkRuleRecItemBinding(LinearLayoutCompat rootView, MaterialCheckBox checkBox, MyImageViewCompat del, SwitchMaterial toggle, MyMaterialTextView title) {
      this.rootView = rootView;
      this.checkBox = checkBox;
      this.toggle = toggle;
      this.title = title;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static AdMarkRuleRecItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdMarkRuleRecItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies LayoutParams; attachToParent true with a null parent throws
      // NullPointerException at addView.
      View rootView = inflater.inflate(2131492927, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // id tracks the view being looked up, so the exception after the ifs names the first missing
      // one; with the checkbox and delete image present but the toggle absent, id holds the third
      // ID.
      int id = 2131296437;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, 2131296437);
      if (checkBox != null) {
         id = 2131296526;
         MyImageViewCompat del = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, 2131296526);
         if (del != null) {
            id = 2131297122;
            SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131297122);
            if (toggle != null) {
               id = 2131297170;
               MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, 2131297170);
               if (title != null) {
                  // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
                  return new AdMarkRuleRecItemBinding((LinearLayoutCompat) rootView, checkBox, del, toggle, title);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
