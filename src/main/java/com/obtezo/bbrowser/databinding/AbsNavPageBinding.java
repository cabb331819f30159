/*
 * Binds the abs_nav_page layout, whose MyLinearLayoutCompat root holds a NavBarView, two BarStub
 * views and a FrameLayout. inflate finds the four children by ID in that order and throws a
 * NullPointerException naming the first one absent. Otherwise it passes them, with the cast root,
 * to the constructor, which stores each in a final field.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbarv2.NavBarView;
import view.BarStub;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class AbsNavPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final NavBarView navBar;

  @NonNull
  public final BarStub barStub1;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BarStub barStub2;

  /**
   * barStub1 and barStub2 share a type, so swapping them in a call still compiles but binds each
   * stub to the other's field.
   */
  public AbsNavPageBinding(@NonNull MyLinearLayoutCompat rootView, @NonNull NavBarView navBar,
      @NonNull BarStub barStub1, @NonNull FrameLayout frameLayout, @NonNull BarStub barStub2) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.barStub1 = barStub1;
    this.frameLayout = frameLayout;
    this.barStub2 = barStub2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsNavPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsNavPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null. With false, parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.abs_nav_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.navBar;
      NavBarView navBar = ViewBindings.findChildViewById(root, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.barStub1;
      BarStub barStub1 = ViewBindings.findChildViewById(root, id);
      if (barStub1 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.barStub2;
      BarStub barStub2 = ViewBindings.findChildViewById(root, id);
      if (barStub2 == null) {
        break missingId;
      }

      return new AbsNavPageBinding((MyLinearLayoutCompat) root, navBar, barStub1, frameLayout,
          barStub2);
    }
    // id is the ID of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
