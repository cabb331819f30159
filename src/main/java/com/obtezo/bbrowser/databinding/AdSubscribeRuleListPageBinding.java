package com.obtezo.bbrowser.databinding;

import O0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.view.MyRecyclerView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import w.c_2;

/**
 * Same shape as the local rule list binding, but with a FrameLayout root. The cast fails if the
 * layout root differs.
 */
public final class AdSubscribeRuleListPageBinding implements a_2 {
   public final FrameLayout rootView;

   public final MyRecyclerView recyclerView;

   public final BzToolBar toolBar;

   public AdSubscribeRuleListPageBinding(FrameLayout rootView, MyRecyclerView recyclerView, BzToolBar toolBar) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.toolBar = toolBar;
   }

   public static AdSubscribeRuleListPageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null when attachToParent is true. Inflating with attach false lets parent
    * supply layout params before the manual addView.
    */
   public static AdSubscribeRuleListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View rootView = inflater.inflate(2131492928, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // The recycler is checked before the toolbar, so only the first missing view is named in the
      // error.
      int id = 2131296968;
      MyRecyclerView recyclerView = (MyRecyclerView) c_2.r(2131296968, rootView);
      if (recyclerView != null) {
         id = 2131297176;
         BzToolBar toolBar = (BzToolBar) c_2.r(2131297176, rootView);
         if (toolBar != null) {
            return new AdSubscribeRuleListPageBinding((FrameLayout) rootView, recyclerView, toolBar);
         }
      }

      // With attachToParent true, the view is already in parent when this throws.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
