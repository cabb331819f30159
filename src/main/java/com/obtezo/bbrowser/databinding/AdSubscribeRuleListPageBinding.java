/*
 * Gives typed access to a list page: a MyRecyclerView and a BzToolBar under a FrameLayout root,
 * each also exposed under a second field name. inflate checks the list first, then the tool bar,
 * and throws a NullPointerException naming the first missing one.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class AdSubscribeRuleListPageBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final MyRecyclerView recyclerView;

   public final BzToolBar toolBar;

   /** The names AdSubscribeRuleListPage reads: b the list, c the tool bar. */
   public final MyRecyclerView b;
   public final BzToolBar c;

   public AdSubscribeRuleListPageBinding(FrameLayout rootView, MyRecyclerView recyclerView, BzToolBar toolBar) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.toolBar = toolBar;
      // b and c are the same objects as recyclerView and toolBar, not copies, so either name
      // reaches the same views.
      this.b = recyclerView;
      this.c = toolBar;
   }

   public static AdSubscribeRuleListPageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdSubscribeRuleListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies LayoutParams; attachToParent true with a null parent throws
      // NullPointerException at addView.
      View rootView = inflater.inflate(2131492928, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // When the list exists but the tool bar does not, id already holds the tool bar's ID, so
      // that is the name in the message.
      int id = 2131296968;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, 2131296968);
      if (recyclerView != null) {
         id = 2131297176;
         BzToolBar toolBar = (BzToolBar) ViewBindings.findChildViewById(rootView, 2131297176);
         if (toolBar != null) {
            // The root must be a FrameLayout here, unlike the linear-layout roots of similar
            // pages, or the cast throws ClassCastException.
            return new AdSubscribeRuleListPageBinding((FrameLayout) rootView, recyclerView, toolBar);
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
