/*
 * Wraps a page whose LinearLayoutCompat root must contain a MyRecyclerView, though the binding
 * keeps only the root. inflate creates the view, optionally attaches it to a parent, checks for
 * the list and throws a NullPointerException with its resource name when it is absent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class AdMarkRulePageBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;

   public AdMarkRulePageBinding(LinearLayoutCompat rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static AdMarkRulePageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdMarkRulePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies LayoutParams; attachToParent true with a null parent throws
      // NullPointerException at addView.
      View root = inflater.inflate(2131492926, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // The recycler view is required in the layout but not kept in the binding
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, 2131296968);
      if (recyclerView == null) {
         String resourceName = root.getResources().getResourceName(2131296968);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // Only the root is stored, so the binding has no field for the list and the root must be
         // a LinearLayoutCompat for this cast.
         return new AdMarkRulePageBinding((LinearLayoutCompat) root);
      }
   }
}
