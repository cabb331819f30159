/*
 * Binds the barunit_search_big_setting layout and exposes only its LinearLayoutCompat root,
 * through rootView and getRoot. bind verifies three descendants, an AdBlockButton adblock and the
 * MyMaterialTextViews title2 and tv, and throws a NullPointerException naming the first one it
 * cannot find. Both inflate overloads end in bind, so a returned binding means all three were
 * present when it was built.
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

public final class BarunitSearchBigSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  private BarunitSearchBigSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdBlockButton adblock, @NonNull MyMaterialTextView title2,
      @NonNull MyMaterialTextView tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitSearchBigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitSearchBigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree, so two bindings created this way never share views.
    View root = inflater.inflate(R.layout.barunit_search_big_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitSearchBigSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The check order adblock, title2, tv decides which ID is reported: with title2 and tv both
      // missing, the message names title2.
      AdBlockButton adblock = (AdBlockButton) ViewBindings.findChildViewById(rootView, R.id.adblock);
      if (adblock == null) {
        id = R.id.adblock;
        break missingId;
      }

      MyMaterialTextView title2 = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title2);
      if (title2 == null) {
        id = R.id.title2;
        break missingId;
      }

      MyMaterialTextView tv = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayoutCompat; the
      // children were already cast when they were looked up.
      return new BarunitSearchBigSettingBinding((LinearLayoutCompat) rootView, adblock, title2, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
