/*
 * Inflates a dialog layout whose root is a MyLinearLayoutCompat and exposes that root and a
 * NavBarAllFunView child through a ViewBinding. Both inflate overloads end in the three-argument
 * form. That form inflates without attaching, adds the root to the parent when asked, then
 * requires two children by id before it builds the binding. If either child is absent, it throws a
 * NullPointerException naming the missing resource instead of returning a partial binding.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.module.navbarv2.base.NavBarAllFunView;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

public final class NavBarSelectFunDialogBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final NavBarAllFunView navBarAllFunView;

  public NavBarSelectFunDialogBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull NavBarAllFunView navBarAllFunView) {
    this.rootView = rootView;
    this.navBarAllFunView = navBarAllFunView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarSelectFunDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarSelectFunDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by the next step.
    View root = inflater.inflate(2131493119, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here, so attaching requires a
      // parent.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296364;
      NavBarAllFunView navBarAllFunView = (NavBarAllFunView) ViewBindings.findChildViewById(root, id);
      if (navBarAllFunView == null) {
        break missingId;
      }

      // The toolbar must exist for inflation to succeed, but it is not passed to the constructor,
      // so the binding has no field for it.
      id = 2131297176;
      BzToolBar toolbar = (BzToolBar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a MyLinearLayoutCompat; otherwise
      // a ClassCastException is thrown.
      return new NavBarSelectFunDialogBinding((MyLinearLayoutCompat) root, navBarAllFunView);
    }
    // id holds the last value assigned before the break. For example, if the first lookup succeeds
    // and the toolbar lookup returns null, the message names the second id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
