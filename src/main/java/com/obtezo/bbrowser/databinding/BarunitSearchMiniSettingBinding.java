/*
 * Binds the barunit_search_mini_setting layout, a LinearLayoutCompat root, and exposes the child
 * views bg, title and title2 as final fields. bind checks four IDs beneath the root in the order
 * adblock, bg, title, title2 and throws a NullPointerException naming the first absent one. A
 * successful inflate or bind therefore means every checked view existed at that moment.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import module.navbarv2.AdBlockButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class BarunitSearchMiniSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final MyMaterialTextView title;

  @NonNull
  public final MyMaterialTextView title2;

  private BarunitSearchMiniSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdBlockButton adblock, @NonNull LinearLayoutCompat bg,
      @NonNull MyMaterialTextView title, @NonNull MyMaterialTextView title2) {
    this.rootView = rootView;
    this.bg = bg;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitSearchMiniSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitSearchMiniSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind even after it was added to a parent, so a layout missing
    // a required view throws only after addView has already attached it.
    View root = inflater.inflate(R.layout.barunit_search_mini_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitSearchMiniSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The search runs beneath rootView only, so a view carrying one of these IDs elsewhere in
      // the window is not found.
      AdBlockButton adblock = (AdBlockButton) ViewBindings.findChildViewById(rootView, R.id.adblock);
      if (adblock == null) {
        id = R.id.adblock;
        break missingId;
      }

      LinearLayoutCompat bg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        id = R.id.bg;
        break missingId;
      }

      MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      MyMaterialTextView title2 = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title2);
      if (title2 == null) {
        id = R.id.title2;
        break missingId;
      }

      return new BarunitSearchMiniSettingBinding((LinearLayoutCompat) rootView, adblock, bg, title,
          title2);
    }
    // Example: if bg and title are both absent, the block breaks at bg first, so the message
    // reports the bg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
