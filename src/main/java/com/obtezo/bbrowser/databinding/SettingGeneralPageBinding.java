/*
 * Binds a page whose MyNestedScrollView root holds fifteen SettingItemView rows, one
 * SettingItemViewKT row and a LinearLayoutCompat that must be present. inflate checks the children
 * one at a time, throwing right after any failed lookup instead of nesting branches. The first
 * missing ID stops the process and names itself in a NullPointerException. Only when all seventeen
 * lookups succeed is the constructor called, with the rows in lookup order.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import module.setting.view.SettingItemViewKT;
import view.MyNestedScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are declared alphabetically, but values arrive in lookup order; there is no tenthItem
 * field because the SettingItemViewKT row occupies that position as kotlinItem.
 */
public final class SettingGeneralPageBinding implements ViewBinding {
  public final SettingItemView eighthItem;
  public final SettingItemView eleventhItem;
  public final SettingItemView fifteenthItem;
  public final SettingItemView fifthItem;
  public final SettingItemView firstItem;
  public final SettingItemView fourteenthItem;
  public final SettingItemView fourthItem;
  public final SettingItemViewKT kotlinItem;
  public final MyNestedScrollView rootView;
  public final SettingItemView ninthItem;
  public final SettingItemView secondItem;
  public final SettingItemView seventhItem;
  public final SettingItemView sixteenthItem;
  public final SettingItemView sixthItem;
  public final SettingItemView thirdItem;
  public final SettingItemView thirteenthItem;
  public final SettingItemView twelfthItem;

  /**
   * The tenth argument is the SettingItemViewKT and the ones after it are shifted, so
   * settingItemView10 lands in eleventhItem and settingItemView15 in sixteenthItem. Fifteen
   * parameters share one type, so a misordered call compiles and binds rows to the wrong fields.
   */
  public SettingGeneralPageBinding(MyNestedScrollView myNestedScrollView, SettingItemView settingItemView, SettingItemView settingItemView2, SettingItemView settingItemView3, SettingItemView settingItemView4, SettingItemView settingItemView5, SettingItemView settingItemView6, SettingItemView settingItemView7, SettingItemView settingItemView8, SettingItemView settingItemView9, SettingItemViewKT settingItemViewKT, SettingItemView settingItemView10, SettingItemView settingItemView11, SettingItemView settingItemView12, SettingItemView settingItemView13, SettingItemView settingItemView14, SettingItemView settingItemView15) {
    this.rootView = myNestedScrollView;
    this.firstItem = settingItemView;
    this.secondItem = settingItemView2;
    this.thirdItem = settingItemView3;
    this.fourthItem = settingItemView4;
    this.fifthItem = settingItemView5;
    this.sixthItem = settingItemView6;
    this.seventhItem = settingItemView7;
    this.eighthItem = settingItemView8;
    this.ninthItem = settingItemView9;
    this.kotlinItem = settingItemViewKT;
    this.eleventhItem = settingItemView10;
    this.twelfthItem = settingItemView11;
    this.thirteenthItem = settingItemView12;
    this.fourteenthItem = settingItemView13;
    this.fifteenthItem = settingItemView14;
    this.sixteenthItem = settingItemView15;
  }

  @Override
  public final View getRoot() {
    MyNestedScrollView root = this.rootView;
    return root;
  }

  public static SettingGeneralPageBinding inflate(LayoutInflater inflater) {
    // No parent and no attach; the scroll view's XML layout parameters are left unresolved.
    return inflate(inflater, null, false);
  }

  public static SettingGeneralPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root;
    // Attach is false so the returned view is the layout's own root; with attachToParent true,
    // parent must be non-null for addView.
    root = inflater.inflate(2131493163, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // i exists only to carry the failing ID into the exception message.
    int i;
    // Each lookup below is checked immediately, and this order decides which missing row is
    // reported when several are absent. The order is not purely ascending: the sixth ID is lower
    // than the fifth.
    SettingItemView settingItemView = (SettingItemView)ViewBindings.findChildViewById(root, 2131296384);
    if (settingItemView == null) {
      i = 2131296384;
      // getResourceName converts the numeric ID back to its package:type/name form so the message
      // identifies the view.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView2 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296474);
    if (settingItemView2 == null) {
      i = 2131296474;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView3 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296475);
    if (settingItemView3 == null) {
      i = 2131296475;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView4 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296480);
    if (settingItemView4 == null) {
      i = 2131296480;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView5 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296481);
    if (settingItemView5 == null) {
      i = 2131296481;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView6 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296476);
    if (settingItemView6 == null) {
      i = 2131296476;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView7 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296483);
    if (settingItemView7 == null) {
      i = 2131296483;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView8 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296525);
    if (settingItemView8 == null) {
      i = 2131296525;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView9 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296749);
    if (settingItemView9 == null) {
      i = 2131296749;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    // Unlike its neighbours this row is cast to SettingItemViewKT. A view of another class at this
    // ID fails the cast with ClassCastException before the null check is reached.
    SettingItemViewKT settingItemViewKT = (SettingItemViewKT)ViewBindings.findChildViewById(root, 2131296774);
    if (settingItemViewKT == null) {
      i = 2131296774;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView10 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296881);
    if (settingItemView10 == null) {
      i = 2131296881;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView11 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296914);
    if (settingItemView11 == null) {
      i = 2131296914;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView12 = (SettingItemView)ViewBindings.findChildViewById(root, 2131296915);
    if (settingItemView12 == null) {
      i = 2131296915;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView13 = (SettingItemView)ViewBindings.findChildViewById(root, 2131297017);
    if (settingItemView13 == null) {
      i = 2131297017;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView14 = (SettingItemView)ViewBindings.findChildViewById(root, 2131297076);
    if (settingItemView14 == null) {
      i = 2131297076;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    SettingItemView settingItemView15 = (SettingItemView)ViewBindings.findChildViewById(root, 2131297077);
    if (settingItemView15 == null) {
      i = 2131297077;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    // The container is only required to exist; its reference is discarded and never reaches the
    // binding.
    if ((LinearLayoutCompat)ViewBindings.findChildViewById(root, 2131297271) != null) {
        // Casting root to MyNestedScrollView assumes the layout's top element is that class.
        SettingGeneralPageBinding binding = new SettingGeneralPageBinding((MyNestedScrollView)root, settingItemView, settingItemView2, settingItemView3, settingItemView4, settingItemView5, settingItemView6, settingItemView7, settingItemView8, settingItemView9, settingItemViewKT, settingItemView10, settingItemView11, settingItemView12, settingItemView13, settingItemView14, settingItemView15);
    return binding;
    }
    i = 2131297271;
    // Reached only when every row was found but the container was not; the message uses the
    // container's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }
}
