/*
 * Inflates the cloud_center_page layout and binds its MyLinearLayoutCompat root to three
 * SettingItemViewKT rows, two MyMaterialButton views and a MaterialToolbar. The three-argument
 * inflate builds the tree and optionally attaches it. It then resolves six children by ID in a
 * fixed order, stopping at the first absent one and throwing with that child's resource name. When
 * all six are found, they go with the cast root into the constructor, whose final fields give
 * callers typed access with no further lookups.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.obtezo.bbrowser.R;
import module.setting.view.SettingItemViewKT;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class CloudCenterPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final SettingItemViewKT settingItem;

  @NonNull
  public final SettingItemViewKT settingItem1;

  @NonNull
  public final MyMaterialButton button;

  @NonNull
  public final MyMaterialButton button1;

  @NonNull
  public final SettingItemViewKT settingItem2;

  @NonNull
  public final MaterialToolbar toolbar;

  public CloudCenterPageBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull SettingItemViewKT settingItem, @NonNull SettingItemViewKT settingItem1,
      @NonNull MyMaterialButton button, @NonNull MyMaterialButton button1,
      @NonNull SettingItemViewKT settingItem2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.settingItem = settingItem;
    this.settingItem1 = settingItem1;
    this.button = button;
    this.button1 = button1;
    this.settingItem2 = settingItem2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view manually keeps the parent's
    // layout parameters while still attaching exactly once.
    View root = inflater.inflate(R.layout.cloud_center_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here, before any
      // child is checked.
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // Any break leaves this block and reaches the throw below. The return inside the block is the
    // only way out on success.
    missingId: {
      id = 2131296401;
      // The cast throws ClassCastException if the view with this ID has another type. That failure
      // is separate from the missing-view path and never reaches the null check.
      SettingItemViewKT settingItem = (SettingItemViewKT) ViewBindings.findChildViewById(root, id);
      if (settingItem == null) {
        break missingId;
      }

      id = 2131296692;
      SettingItemViewKT settingItem1 = (SettingItemViewKT) ViewBindings.findChildViewById(root, id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = 2131296884;
      MyMaterialButton button = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297046;
      MyMaterialButton button1 = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131297054;
      SettingItemViewKT settingItem2 = (SettingItemViewKT) ViewBindings.findChildViewById(root, id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = 2131297176;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Three arguments share the type SettingItemViewKT and two share MyMaterialButton. Swapping
      // same-typed arguments still compiles, so this order must match the constructor's parameter
      // order exactly.
      return new CloudCenterPageBinding((MyLinearLayoutCompat) root, settingItem, settingItem1,
          button, button1, settingItem2, toolbar);
    }
    // getResourceName throws Resources.NotFoundException for an ID absent from the app's
    // resources, so the message relies on the ID being a declared one.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
