/*
 * Binds one list row: a LinearLayoutCompat root with a check box, an image, a switch and two
 * texts. inflate requires all five views. The constructor then stores each view under a
 * descriptive name plus the short names two different pages read, so every view has two or three
 * fields that refer to the same object.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SettingPageAdRuleItemBinding implements ViewBinding {
  public final MaterialCheckBox checkBox;
  public final MyImageViewCompat iconView;
  public final LinearLayoutCompat rootView;
  public final MyMaterialTextView summaryText;
  public final SwitchMaterial toggle;
  public final MyMaterialTextView titleText;
  /** The names AdRuleSettingPage reads: del the row's delete icon, title and url its two texts. */
  public final MyImageViewCompat del;
  public final MyMaterialTextView title;
  public final MyMaterialTextView url;
  /** The names AdLocalRuleListPage reads: b the check box, c the delete icon, d the switch, e the title, f the file name. */
  public final MaterialCheckBox b;
  public final MyImageViewCompat c;
  public final SwitchMaterial d;
  public final MyMaterialTextView e;
  public final MyMaterialTextView f;

  /**
   * Parameter order is root, check box, switch, image, then the two texts, which differs from
   * inflate's lookup order. The two text parameters share a type, so swapping them would exchange
   * title and summary in every alias.
   */
  public SettingPageAdRuleItemBinding(LinearLayoutCompat linearLayoutCompat, MaterialCheckBox materialCheckBox, SwitchMaterial switchMaterial, MyImageViewCompat myImageViewCompat, MyMaterialTextView myMaterialTextView, MyMaterialTextView myMaterialTextView2) {
    this.rootView = linearLayoutCompat;
    this.checkBox = materialCheckBox;
    this.iconView = myImageViewCompat;
    this.toggle = switchMaterial;
    this.titleText = myMaterialTextView;
    this.summaryText = myMaterialTextView2;
    this.del = myImageViewCompat;
    this.title = myMaterialTextView;
    this.url = myMaterialTextView2;
    this.b = materialCheckBox;
    this.c = myImageViewCompat;
    this.d = switchMaterial;
    this.e = myMaterialTextView;
    this.f = myMaterialTextView2;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static SettingPageAdRuleItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static SettingPageAdRuleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // Attach is false so the row root is returned for the cast below; z true requires a non-null
    // viewGroup.
    View inflate = layoutInflater.inflate(2131493167, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    int i;
    MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, 2131296437);
    if (materialCheckBox != null) {
      // The image is found second but goes to the constructor after the switch.
      MyImageViewCompat myImageViewCompat = (MyImageViewCompat) ViewBindings.findChildViewById(inflate, 2131296526);
      if (myImageViewCompat != null) {
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, 2131297122);
        if (switchMaterial != null) {
          // The same ID serves as valueText in SettingItemViewBinding. Lookups stay within the
          // tree inflated here, so the shared ID selects this row's own text.
          MyMaterialTextView myMaterialTextView = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131297170);
          if (myMaterialTextView != null) {
            MyMaterialTextView myMaterialTextView2 = (MyMaterialTextView) ViewBindings.findChildViewById(inflate, 2131297219);
            if (myMaterialTextView2 != null) {
              return new SettingPageAdRuleItemBinding((LinearLayoutCompat) inflate, materialCheckBox, switchMaterial, myImageViewCompat, myMaterialTextView, myMaterialTextView2);
            }
            i = 2131297219;
          } else {
            i = 2131297170;
          }
        } else {
          i = 2131297122;
        }
      } else {
        i = 2131296526;
      }
    } else {
      i = 2131296437;
    }
    // Example: with the check box and image present but no switch, i is 2131297122 and the message
    // names that resource; later views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
