/*
 * Gives typed access to a list page: a MyRecyclerView and a BzToolBar under a MyLinearLayoutCompat
 * root, each also exposed under a second field name. inflate checks the list first, then the tool
 * bar, and throws a NullPointerException naming whichever is missing first.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class AdLocalRuleListPageBinding implements ViewBinding {
   public final MyLinearLayoutCompat rootView;

   public final MyRecyclerView recyclerView;

   public final BzToolBar toolBar;

   /** The names AdLocalRuleListPage reads: b the list, c the tool bar. */
   public final MyRecyclerView b;

   public final BzToolBar c;

   public AdLocalRuleListPageBinding(MyLinearLayoutCompat rootView, MyRecyclerView recyclerView, BzToolBar toolBar) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.toolBar = toolBar;
      // b and c refer to the same objects as recyclerView and toolBar, so setting an adapter
      // through either name affects the one list.
      this.b = recyclerView;
      this.c = toolBar;
   }

   public static AdLocalRuleListPageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdLocalRuleListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is used only to build LayoutParams; attachToParent true with a null parent
      // throws NullPointerException at addView.
      View rootView = inflater.inflate(2131492923, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // If the list is found but the tool bar is not, id already holds the tool bar's ID when
      // control leaves the ifs, so the message names it.
      int id = 2131296968;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, 2131296968);
      if (recyclerView != null) {
         id = 2131297176;
         BzToolBar toolBar = (BzToolBar) ViewBindings.findChildViewById(rootView, 2131297176);
         if (toolBar != null) {
            // The root must be a MyLinearLayoutCompat or this cast throws ClassCastException.
            return new AdLocalRuleListPageBinding((MyLinearLayoutCompat) rootView, recyclerView, toolBar);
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
