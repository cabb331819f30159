/*
 * Binds the home_icon_view layout: a LinearLayoutCompat root with a MaterialCardView card, a
 * MyShapeableImageView img, a TextView logotv and a MyMaterialTextView title. It has the same
 * shape as HomeBarIconBinding but no del view, and uses different image and title types. bind
 * resolves the four children in order and throws a NullPointerException naming the first absent
 * one. The inflate overloads build the tree and hand its root to bind.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class HomeIconViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MyShapeableImageView img;

  @NonNull
  public final TextView logotv;

  @NonNull
  public final MyMaterialTextView title;

  private HomeIconViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView card,
      @NonNull MyShapeableImageView img, @NonNull TextView logotv,
      @NonNull MyMaterialTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.img = img;
    this.logotv = logotv;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets this layout's root, and adds it to parent only
    // on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.home_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      // The id name img also appears in HomeBarIconBinding, but lookups search only under
      // rootView, and here the view must be a MyShapeableImageView or the cast throws.
      MyShapeableImageView img = (MyShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.logotv;
      TextView logotv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logotv == null) {
        break missingId;
      }

      id = R.id.title;
      MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; reaching this line means all four required children
      // were found.
      return new HomeIconViewBinding((LinearLayoutCompat) rootView, card, img, logotv, title);
    }
    // Runs only after a break, so id is the first view that findChildViewById could not locate
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
