/*
 * Binds a page whose LinearLayoutCompat root holds nine SettingItemView rows and a BzToolBar.
 * inflate walks a ten-level nested chain of lookups and builds the binding only at the innermost
 * level, where all ten views have been found. Each else branch records the ID that failed, so a
 * single throw at the end reports it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are listed alphabetically; the constructor fills them in lookup order, first through
 * ninth rows and then the toolbar.
 */
public final class SettingPageAdBinding implements ViewBinding {
  public final SettingItemView eighthItem;
  public final SettingItemView fifthItem;
  public final SettingItemView firstItem;
  public final SettingItemView fourthItem;
  public final SettingItemView ninthItem;
  public final LinearLayoutCompat rootView;
  public final SettingItemView secondItem;
  public final SettingItemView seventhItem;
  public final SettingItemView sixthItem;
  public final BzToolBar toolBar;
  public final SettingItemView thirdItem;

  /**
   * Nine consecutive SettingItemView parameters mean a reordered call compiles but wires rows to
   * the wrong ordinal fields; keep the order matched to inflate's lookups.
   */
  public SettingPageAdBinding(LinearLayoutCompat linearLayoutCompat, SettingItemView settingItemView, SettingItemView settingItemView2, SettingItemView settingItemView3, SettingItemView settingItemView4, SettingItemView settingItemView5, SettingItemView settingItemView6, SettingItemView settingItemView7, SettingItemView settingItemView8, SettingItemView settingItemView9, BzToolBar bzToolBar) {
    this.rootView = linearLayoutCompat;
    this.firstItem = settingItemView;
    this.secondItem = settingItemView2;
    this.thirdItem = settingItemView3;
    this.fourthItem = settingItemView4;
    this.fifthItem = settingItemView5;
    this.sixthItem = settingItemView6;
    this.seventhItem = settingItemView7;
    this.eighthItem = settingItemView8;
    this.ninthItem = settingItemView9;
    this.toolBar = bzToolBar;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static SettingPageAdBinding inflate(LayoutInflater layoutInflater) {
    // No parent: nothing is attached and the root's XML layout parameters are not resolved against
    // a container.
    return inflate(layoutInflater, null, false);
  }

  public static SettingPageAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // Inflating with attach false returns the layout root rather than the parent, which the later
    // cast to LinearLayoutCompat relies on; z true needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(2131493165, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    int i;
    // Lookups start with the three rows whose IDs are adjacent and end with the toolbar. Adding a
    // view means adding both a lookup level here and a matching else branch below.
    SettingItemView settingItemView = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296342);
    if (settingItemView != null) {
      SettingItemView settingItemView2 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296343);
      if (settingItemView2 != null) {
        SettingItemView settingItemView3 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296344);
        if (settingItemView3 != null) {
          SettingItemView settingItemView4 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296347);
          if (settingItemView4 != null) {
            SettingItemView settingItemView5 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296356);
            if (settingItemView5 != null) {
              SettingItemView settingItemView6 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296720);
              if (settingItemView6 != null) {
                SettingItemView settingItemView7 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131296776);
                if (settingItemView7 != null) {
                  SettingItemView settingItemView8 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297003);
                  if (settingItemView8 != null) {
                    SettingItemView settingItemView9 = (SettingItemView) ViewBindings.findChildViewById(inflate, 2131297168);
                    if (settingItemView9 != null) {
                      // The toolbar is the last lookup, so its absence is reported only when all
                      // nine rows exist.
                      BzToolBar bzToolBar = (BzToolBar) ViewBindings.findChildViewById(inflate, 2131297176);
                      if (bzToolBar != null) {
                        return new SettingPageAdBinding((LinearLayoutCompat) inflate, settingItemView, settingItemView2, settingItemView3, settingItemView4, settingItemView5, settingItemView6, settingItemView7, settingItemView8, settingItemView9, bzToolBar);
                      }
                      i = 2131297176;
                    } else {
                      i = 2131297168;
                    }
                  } else {
                    i = 2131297003;
                  }
                } else {
                  i = 2131296776;
                }
              } else {
                i = 2131296720;
              }
            } else {
              i = 2131296356;
            }
          } else {
            i = 2131296347;
          }
        } else {
          i = 2131296344;
        }
      } else {
        i = 2131296343;
      }
    } else {
      i = 2131296342;
    }
    // i always holds exactly one ID here, because every path that does not return assigns it in
    // its else branch.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
