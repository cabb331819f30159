/*
 * Holds typed references to the views of the home_bar_icon layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up card, del, img, logotv and title in that order and passes them to the private
 * constructor. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never has a null field. HomeIconInfoDialogBinding reuses bind on the icon preview that
 * it embeds.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class HomeBarIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ShapeableImageView del;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView logotv;

  @NonNull
  public final TextView title;

  private HomeBarIconBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ShapeableImageView del, @NonNull AppCompatImageView img, @NonNull TextView logotv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.del = del;
    this.img = img;
    this.logotv = logotv;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBarIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, so bind receives the
    // layout's root rather than the parent; parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.home_bar_icon, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBarIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.del;
      ShapeableImageView del = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.logotv;
      TextView logotv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logotv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new HomeBarIconBinding((ConstraintLayout) rootView, card, del, img, logotv, title);
    }
    // Each check assigns id just before its lookup, so id here is the first missing view's id;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
