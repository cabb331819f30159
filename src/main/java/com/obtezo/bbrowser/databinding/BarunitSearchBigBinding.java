/*
 * Wraps the barunit_search_big layout, a LinearLayoutCompat root, in a binding that exposes only
 * that root. bind still requires an AdBlockButton with ID adblock and a MyMaterialTextView with ID
 * tv beneath it. Inflation goes through inflate, which adds the view to the parent only on request
 * and then calls bind.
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

public final class BarunitSearchBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  private BarunitSearchBigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdBlockButton adblock, @NonNull MyMaterialTextView tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitSearchBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitSearchBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barunit_search_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitSearchBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are checked in the order adblock then tv, so when both are absent the exception
      // names adblock.
      AdBlockButton adblock = (AdBlockButton) ViewBindings.findChildViewById(rootView, R.id.adblock);
      if (adblock == null) {
        id = R.id.adblock;
        break missingId;
      }

      MyMaterialTextView tv = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      return new BarunitSearchBigBinding((LinearLayoutCompat) rootView, adblock, tv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
