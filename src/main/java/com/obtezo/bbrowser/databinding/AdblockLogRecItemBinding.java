/*
 * Binds a row layout with a LinearLayoutCompat root, five MyMaterialTextView children and a
 * SwitchMaterial. Inflation looks up the six children by id in a fixed order and builds the
 * binding only if all are found. Callers can therefore use every field without null checks. Any
 * missing child stops inflation with a NullPointerException whose message carries that child's
 * resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AdblockLogRecItemBinding implements ViewBinding {
  /**
   * Row root, returned from getRoot.
   */
  public final LinearLayoutCompat rootView;

  /**
   * firstText through fifthText are assigned in the order their ids are checked in inflate, from
   * 2131296398 to 2131297005.
   */
  public final MyMaterialTextView firstText;

  public final MyMaterialTextView secondText;

  public final MyMaterialTextView thirdText;

  public final MyMaterialTextView fourthText;

  public final MyMaterialTextView fifthText;

  /**
   * The switch found under id 2131297122.
   */
  public final SwitchMaterial toggle;

  /**
   * Parameters map one-to-one onto the fields; swapping two text-view arguments still compiles but
   * binds the wrong widgets.
   */
  public AdblockLogRecItemBinding(final LinearLayoutCompat rootView,
      final MyMaterialTextView firstText, final MyMaterialTextView secondText,
      final MyMaterialTextView thirdText, final MyMaterialTextView fourthText,
      final MyMaterialTextView fifthText, final SwitchMaterial toggle) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.toggle = toggle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AdblockLogRecItemBinding inflate(final LayoutInflater inflater) {
    // Delegates with no parent, so the row comes back unattached.
    return AdblockLogRecItemBinding.inflate(inflater, null, false);
  }

  public static AdblockLogRecItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach stays false so root is the inflated row; inflating with true would return parent
    // instead.
    final View root = inflater.inflate(2131492933, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = 2131296398;
      final MyMaterialTextView firstText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }
      id = 2131296399;
      final MyMaterialTextView secondText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }
      id = 2131296724;
      final MyMaterialTextView thirdText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }
      id = 2131297004;
      final MyMaterialTextView fourthText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (fourthText == null) {
        break missingId;
      }
      id = 2131297005;
      final MyMaterialTextView fifthText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (fifthText == null) {
        break missingId;
      }
      // The switch is checked last, so a row lacking both a text view and the switch reports the
      // text view.
      id = 2131297122;
      final SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(root, id);
      if (toggle == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new AdblockLogRecItemBinding((LinearLayoutCompat) root, firstText, secondText,
          thirdText, fourthText, fifthText, toggle);
    }
    // id holds the failed lookup, e.g. 2131297004 when fourthText is absent.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
