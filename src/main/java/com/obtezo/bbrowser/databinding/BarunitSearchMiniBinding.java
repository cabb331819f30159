/*
 * Binds the barunit_search_mini layout, a FrameLayout root, and exposes an AdBlockButton adblock,
 * a LinearLayoutCompat bg and a MyMaterialTextView title as final non-null fields that callers
 * configure directly. Creation always runs from inflate to bind to the private constructor. bind
 * rejects the root if any of the three IDs is absent beneath it, so the fields are set once and
 * never null.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import module.navbarv2.AdBlockButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class BarunitSearchMiniBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdBlockButton adblock;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final MyMaterialTextView title;

  private BarunitSearchMiniBinding(@NonNull FrameLayout rootView, @NonNull AdBlockButton adblock,
      @NonNull LinearLayoutCompat bg, @NonNull MyMaterialTextView title) {
    this.rootView = rootView;
    this.adblock = adblock;
    this.bg = bg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitSearchMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitSearchMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the parent produce layout parameters for the
    // root without adding the root to it yet.
    View root = inflater.inflate(R.layout.barunit_search_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitSearchMiniBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A child found under adblock's ID but of another class fails this cast with
      // ClassCastException rather than with the missing-view message.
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

      // Reached only when all three lookups succeeded; each break skips this return and falls
      // through to the throw.
      return new BarunitSearchMiniBinding((FrameLayout) rootView, adblock, bg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
