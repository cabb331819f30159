/*
 * Wraps a dialog layout whose FrameLayout root has no child views to look up, so inflate only
 * inflates, optionally attaches and wraps the root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdLocalRuleAddDialogBinding implements ViewBinding {
   public final FrameLayout rootView;

   public AdLocalRuleAddDialogBinding(FrameLayout rootView) {
      this.rootView = rootView;
   }

   public static AdLocalRuleAddDialogBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdLocalRuleAddDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View rootView = inflater.inflate(2131492922, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // The root is the only thing checked; a non-FrameLayout root throws ClassCastException in
      // the cast, and attachToParent true with a null parent has already failed at addView.
      if (rootView != null) {
         return new AdLocalRuleAddDialogBinding((FrameLayout) rootView);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
