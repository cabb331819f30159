/*
 * Binds the home_view layout, rooted at a ConstraintLayout, to typed fields for its seven child
 * views. Both inflate overloads pass the inflated root to bind. bind resolves the ids one after
 * another and builds the binding only when all of them are present. The first id that comes back
 * null stops the lookup and raises a NullPointerException that names it. Fields are assigned once
 * in the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class HomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageViewCompat imgLogo;

  @NonNull
  public final FrameLayout logoLay;

  @NonNull
  public final MyImageViewCompat qricon;

  @NonNull
  public final MyRecyclerView rec;

  @NonNull
  public final MyMaterialButton save;

  @NonNull
  public final LinearLayoutCompat searchBox;

  @NonNull
  public final TextView titleView;

  private HomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageViewCompat imgLogo, @NonNull FrameLayout logoLay,
      @NonNull MyImageViewCompat qricon, @NonNull MyRecyclerView rec,
      @NonNull MyMaterialButton save, @NonNull LinearLayoutCompat searchBox,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.logoLay = logoLay;
    this.qricon = qricon;
    this.rec = rec;
    this.save = save;
    this.searchBox = searchBox;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root rather than the parent. The
    // parent still supplies layout params, and it is attached by hand afterwards when requested.
    View root = inflater.inflate(R.layout.home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewBinding bind(@NonNull View rootView) {
    // Worked example: if img_logo and logoLay resolve but qricon does not, id equals R.id.qricon
    // at the break, and the thrown message ends in id/qricon. rec, save, search_box and title_view
    // are then never looked up.
    int id;
    missingId: {
      id = R.id.img_logo;
      MyImageViewCompat imgLogo = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.logoLay;
      // Each cast assumes the view under that id has the stated class. A view of another class
      // gives ClassCastException, not the missing-view message.
      FrameLayout logoLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoLay == null) {
        break missingId;
      }

      id = R.id.qricon;
      MyImageViewCompat qricon = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (qricon == null) {
        break missingId;
      }

      id = R.id.rec;
      MyRecyclerView rec = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.save;
      MyMaterialButton save = (MyMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayoutCompat searchBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout root must be a ConstraintLayout.
      return new HomeViewBinding((ConstraintLayout) rootView, imgLogo, logoLay, qricon, rec, save,
          searchBox, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
