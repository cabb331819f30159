/*
 * Gives typed access to one list-row layout: a checkbox, a delete image, a switch and a title
 * under a LinearLayoutCompat root. inflate creates the view and delegates to bind, which can also
 * be called on a row inflated elsewhere and which throws a NullPointerException naming the first
 * missing child.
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

public final class AdMarkHostRecItemBinding implements ViewBinding {
   private final LinearLayoutCompat rootView;

   public final MaterialCheckBox cb;

   public final MyImageViewCompat del;

   public final SwitchMaterial sw;

   public final MyMaterialTextView title;

   /**
    * Private, so instances come only from bind after every child has been found.
    */
   private AdMarkHostRecItemBinding(LinearLayoutCompat rootView, MaterialCheckBox cb, MyImageViewCompat del, SwitchMaterial sw, MyMaterialTextView title) {
      this.rootView = rootView;
      this.cb = cb;
      this.del = del;
      this.sw = sw;
      this.title = title;
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }

   public static AdMarkHostRecItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdMarkHostRecItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131492925, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * The root must be a LinearLayoutCompat holding all four children; a root of another type
    * throws ClassCastException in the final cast.
    */
   public static AdMarkHostRecItemBinding bind(View rootView) {
      // id is set to each ID before its lookup, so a null result falls through with id naming that
      // view; if cb and del are found but sw is not, the message names the third ID.
      int id = 2131296437;
      MaterialCheckBox cb = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, 2131296437);
      if (cb != null) {
         id = 2131296526;
         MyImageViewCompat del = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, 2131296526);
         if (del != null) {
            id = 2131297122;
            SwitchMaterial sw = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131297122);
            if (sw != null) {
               id = 2131297170;
               MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, 2131297170);
               if (title != null) {
                  return new AdMarkHostRecItemBinding((LinearLayoutCompat) rootView, cb, del, sw, title);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
