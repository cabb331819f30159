/*
 * Gives typed access to an error screen with reload, back and home buttons and a message view
 * under a LinearLayoutCompat root. inflate checks the four children in order and throws a
 * NullPointerException naming the first missing one; getRoot returns the root for use as content.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityErrorBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;

   public final MyMaterialButton backButton;

   public final MyMaterialButton homeButton;

   public final MyMaterialTextView messageView;

   public final MyMaterialButton reloadButton;

   /**
    * Three parameters share the MyMaterialButton type, so swapping them still compiles but wires
    * the wrong button; match the argument order used in inflate.
    */
   public ActivityErrorBinding(LinearLayoutCompat rootView, MyMaterialButton reloadButton, MyMaterialButton backButton, MyMaterialButton homeButton, MyMaterialTextView messageView) {
      this.rootView = rootView;
      this.reloadButton = reloadButton;
      this.backButton = backButton;
      this.homeButton = homeButton;
      this.messageView = messageView;
   }

   public static ActivityErrorBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies LayoutParams here; attachToParent true with a null parent throws
      // NullPointerException at addView.
      View rootView = inflater.inflate(2131492921, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // id is updated before each lookup so the exception names the first view not found; if the
      // reload and back buttons exist but the home button does not, id holds the third ID when the
      // ifs fall through.
      int id = 2131296506;
      MyMaterialButton reloadButton = (MyMaterialButton) ViewBindings.findChildViewById(rootView, 2131296506);
      if (reloadButton != null) {
         id = 2131296511;
         MyMaterialButton backButton = (MyMaterialButton) ViewBindings.findChildViewById(rootView, 2131296511);
         if (backButton != null) {
            id = 2131296653;
            MyMaterialButton homeButton = (MyMaterialButton) ViewBindings.findChildViewById(rootView, 2131296653);
            if (homeButton != null) {
               id = 2131297192;
               MyMaterialTextView messageView = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, 2131297192);
               if (messageView != null) {
                  // The root must be a LinearLayoutCompat for this cast to succeed.
                  return new ActivityErrorBinding((LinearLayoutCompat) rootView, reloadButton, backButton, homeButton, messageView);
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
