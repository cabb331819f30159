/*
 * Binds a single settings row: a LinearLayoutCompat root holding an image, a SwitchMaterial and
 * three text views. inflate looks up the five children in a nested chain. It returns a binding
 * only when all exist, and otherwise throws with the name of the first missing one.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SettingItemViewBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;
  public final MyImageViewCompat iconView;
  public final MyMaterialTextView summaryText;
  public final SwitchMaterial toggle;
  public final MyMaterialTextView titleText;
  public final MyMaterialTextView valueText;

  /**
   * Arguments run icon, switch, then the three texts; the three MyMaterialTextView parameters
   * share a type, so their order alone decides which becomes titleText, summaryText and valueText.
   */
  public SettingItemViewBinding(LinearLayoutCompat linearLayoutCompat, MyImageViewCompat myImageViewCompat, SwitchMaterial switchMaterial, MyMaterialTextView myMaterialTextView, MyMaterialTextView myMaterialTextView2, MyMaterialTextView myMaterialTextView3) {
    this.rootView = linearLayoutCompat;
    this.iconView = myImageViewCompat;
    this.toggle = switchMaterial;
    this.titleText = myMaterialTextView;
    this.summaryText = myMaterialTextView2;
    this.valueText = myMaterialTextView3;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static SettingItemViewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static SettingItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // Attach is false so the row root itself is returned and bound; z true requires a non-null
    // viewGroup.
    View inflate = layoutInflater.inflate(2131493164, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    int i;
    MyImageViewCompat myImageViewCompat = (MyImageViewCompat) ViewBindings.findChildViewById(inflate, 2131296994);
    if (myImageViewCompat != null) {
      SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, 2131296991);
      if (switchMaterial != null) {
        MyMaterialTextView myMaterialTextView = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131296993);
        if (myMaterialTextView != null) {
          MyMaterialTextView myMaterialTextView2 = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131297116);
          if (myMaterialTextView2 != null) {
            // SettingPageAdRuleItemBinding also looks up this ID, for its title. Lookups are
            // confined to the tree inflated here, so sharing an ID across layouts causes no clash.
            MyMaterialTextView myMaterialTextView3 = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131297170);
            if (myMaterialTextView3 != null) {
              return new SettingItemViewBinding((LinearLayoutCompat) inflate, myImageViewCompat, switchMaterial, myMaterialTextView, myMaterialTextView2, myMaterialTextView3);
            }
            i = 2131297170;
          } else {
            i = 2131297116;
          }
        } else {
          i = 2131296993;
        }
      } else {
        i = 2131296991;
      }
    } else {
      i = 2131296994;
    }
    // Only the first missing view is named: a missing switch yields the name of 2131296991 even if
    // later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
