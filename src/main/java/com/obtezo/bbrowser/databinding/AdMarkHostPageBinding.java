/*
 * Gives typed access to a page holding one MyRecyclerView under a LinearLayoutCompat root. inflate
 * does the inflating and optional attaching, then hands the root to bind, which also works on a
 * view inflated elsewhere; getRoot returns the root as its concrete type.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class AdMarkHostPageBinding implements ViewBinding {
   /**
    * Private, so callers reach the root only through getRoot.
    */
   private final LinearLayoutCompat rootView;

   public final MyRecyclerView rec;

   private AdMarkHostPageBinding(LinearLayoutCompat rootView, MyRecyclerView rec) {
      this.rootView = rootView;
      this.rec = rec;
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }

   public static AdMarkHostPageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdMarkHostPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131492924, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Requires a LinearLayoutCompat containing a MyRecyclerView under the checked ID; a missing
    * list throws NullPointerException with the resource name, and a root of another type throws
    * ClassCastException.
    */
   public static AdMarkHostPageBinding bind(View rootView) {
      MyRecyclerView rec = (MyRecyclerView) ViewBindings.findChildViewById(rootView, 2131296968);
      if (rec == null) {
         // getResourceName gives the package:type/entry form of the ID so the message says which
         // view is missing.
         String resourceName = rootView.getResources().getResourceName(2131296968);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new AdMarkHostPageBinding((LinearLayoutCompat) rootView, rec);
      }
   }
}
