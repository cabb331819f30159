/*
 * Gives typed access to the views of the about_page layout, so screen code can reach them without
 * doing its own lookups. The static inflate methods build the layout and find fourteen setting
 * rows and one text view by ID, in a fixed order. They pass the found views to the constructor,
 * which keeps each one in a final field. The root is cast to MyNestedScrollView, so the layout's
 * top element must be that type. A missing view stops the lookup with a NullPointerException
 * naming it, so inflate returns a binding only when every field is set.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import module.setting.view.SettingItemViewKT;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import view.MyNestedScrollView;

import androidx.viewbinding.ViewBindings;

public final class AboutPageBinding implements ViewBinding {
  @NonNull
  public final MyNestedScrollView rootView;

  @NonNull
  public final SettingItemView settingItem1;

  @NonNull
  public final SettingItemView settingItem2;

  @NonNull
  public final SettingItemView settingItem3;

  @NonNull
  public final SettingItemView settingItem4;

  /**
   * settingItem5 is the only row typed as SettingItemViewKT. A plain SettingItemView under this ID
   * would fail with a ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public final SettingItemViewKT settingItem5;

  @NonNull
  public final SettingItemView settingItem6;

  @NonNull
  public final SettingItemView settingItem7;

  @NonNull
  public final SettingItemView settingItem8;

  @NonNull
  public final SettingItemView settingItem9;

  @NonNull
  public final SettingItemView settingItem10;

  @NonNull
  public final SettingItemView settingItem11;

  @NonNull
  public final SettingItemView settingItem12;

  /**
   * textView sits between settingItem12 and settingItem13 in the fields, the constructor
   * parameters and the lookups, and that position must match in all three.
   */
  @NonNull
  public final MyMaterialTextView textView;

  @NonNull
  public final SettingItemView settingItem13;

  @NonNull
  public final SettingItemView settingItem14;

  public AboutPageBinding(@NonNull MyNestedScrollView rootView,
      @NonNull SettingItemView settingItem1, @NonNull SettingItemView settingItem2,
      @NonNull SettingItemView settingItem3, @NonNull SettingItemView settingItem4,
      @NonNull SettingItemViewKT settingItem5, @NonNull SettingItemView settingItem6,
      @NonNull SettingItemView settingItem7, @NonNull SettingItemView settingItem8,
      @NonNull SettingItemView settingItem9, @NonNull SettingItemView settingItem10,
      @NonNull SettingItemView settingItem11, @NonNull SettingItemView settingItem12,
      @NonNull MyMaterialTextView textView, @NonNull SettingItemView settingItem13,
      @NonNull SettingItemView settingItem14) {
    this.rootView = rootView;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.settingItem7 = settingItem7;
    this.settingItem8 = settingItem8;
    this.settingItem9 = settingItem9;
    this.settingItem10 = settingItem10;
    this.settingItem11 = settingItem11;
    this.settingItem12 = settingItem12;
    this.textView = textView;
    this.settingItem13 = settingItem13;
    this.settingItem14 = settingItem14;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no layout parameters from a container, and it stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without attaching
    // the root, so the root is attached just once, below. When attachToParent is true, parent must
    // be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.about_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first missing view and reports its ID.
    int id;
    // The block ends either in the return below or, through break, at the resource-name lookup
    // after it. Lookups run in field order, so the first missing view is the one reported: with
    // settingItem3 and textView both absent, the message names settingItem3.
    missingId: {
      id = R.id.settingItem1;
      SettingItemView settingItem1 = ViewBindings.findChildViewById(root, id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = R.id.settingItem2;
      SettingItemView settingItem2 = ViewBindings.findChildViewById(root, id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.settingItem3;
      SettingItemView settingItem3 = ViewBindings.findChildViewById(root, id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.settingItem4;
      SettingItemView settingItem4 = ViewBindings.findChildViewById(root, id);
      if (settingItem4 == null) {
        break missingId;
      }

      id = R.id.settingItem5;
      SettingItemViewKT settingItem5 = ViewBindings.findChildViewById(root, id);
      if (settingItem5 == null) {
        break missingId;
      }

      id = R.id.settingItem6;
      SettingItemView settingItem6 = ViewBindings.findChildViewById(root, id);
      if (settingItem6 == null) {
        break missingId;
      }

      id = R.id.settingItem7;
      SettingItemView settingItem7 = ViewBindings.findChildViewById(root, id);
      if (settingItem7 == null) {
        break missingId;
      }

      id = R.id.settingItem8;
      SettingItemView settingItem8 = ViewBindings.findChildViewById(root, id);
      if (settingItem8 == null) {
        break missingId;
      }

      id = R.id.settingItem9;
      SettingItemView settingItem9 = ViewBindings.findChildViewById(root, id);
      if (settingItem9 == null) {
        break missingId;
      }

      id = R.id.settingItem10;
      SettingItemView settingItem10 = ViewBindings.findChildViewById(root, id);
      if (settingItem10 == null) {
        break missingId;
      }

      id = R.id.settingItem11;
      SettingItemView settingItem11 = ViewBindings.findChildViewById(root, id);
      if (settingItem11 == null) {
        break missingId;
      }

      id = R.id.settingItem12;
      SettingItemView settingItem12 = ViewBindings.findChildViewById(root, id);
      if (settingItem12 == null) {
        break missingId;
      }

      id = R.id.textView;
      MyMaterialTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.settingItem13;
      SettingItemView settingItem13 = ViewBindings.findChildViewById(root, id);
      if (settingItem13 == null) {
        break missingId;
      }

      id = R.id.settingItem14;
      SettingItemView settingItem14 = ViewBindings.findChildViewById(root, id);
      if (settingItem14 == null) {
        break missingId;
      }

      return new AboutPageBinding((MyNestedScrollView) root, settingItem1, settingItem2,
          settingItem3, settingItem4, settingItem5, settingItem6, settingItem7, settingItem8,
          settingItem9, settingItem10, settingItem11, settingItem12, textView, settingItem13,
          settingItem14);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
