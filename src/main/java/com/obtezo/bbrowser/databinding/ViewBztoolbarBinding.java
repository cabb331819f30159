/*
 * Inflates the view_bztoolbar layout and binds a card, four image views and a title text view, all
 * required, under a FrameLayout root. The views are found by ID in a fixed order. The first one
 * missing stops the sequence and produces an exception that names it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;

import androidx.viewbinding.ViewBindings;

public final class ViewBztoolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MyImageViewCompat icon1;

  @NonNull
  public final MyImageViewCompat icon2;

  @NonNull
  public final MyImageViewCompat icon3;

  @NonNull
  public final MyImageViewCompat icon4;

  @NonNull
  public final TextView title;

  public ViewBztoolbarBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
      @NonNull MyImageViewCompat icon1, @NonNull MyImageViewCompat icon2,
      @NonNull MyImageViewCompat icon3, @NonNull MyImageViewCompat icon4,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBztoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBztoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_bztoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before each lookup so the error path knows which ID failed. For example, if
    // icon3 is absent, card, icon1 and icon2 pass, id becomes R.id.icon3, the break fires, and the
    // message ends with that ID's package:id/icon3 name.
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon1;
      MyImageViewCompat icon1 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      MyImageViewCompat icon2 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      MyImageViewCompat icon3 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      MyImageViewCompat icon4 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must also be a FrameLayout for this
      // cast to succeed.
      return new ViewBztoolbarBinding((FrameLayout) root, card, icon1, icon2, icon3, icon4,
          title);
    }
    // The numeric ID left from the failed lookup is converted to its resource name for a readable
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
