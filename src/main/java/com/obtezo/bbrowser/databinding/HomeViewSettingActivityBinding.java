/*
 * Binds the home_view_setting_activity layout, rooted at a DrawerLayout, to typed fields for its
 * images, containers and three seek bars, plus a nested binding for the included logoLay layout.
 * Both inflate overloads lead to bind, which looks up twenty-two ids in a fixed order and
 * constructs the binding only when every one resolves. The nested logoLay is bound through
 * HomeViewLogoLayBinding.bind, so a successful bind here also depends on that layout's title_view.
 * Every field is final and set once in the private constructor.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;

import androidx.viewbinding.ViewBindings;

public final class HomeViewSettingActivityBinding implements ViewBinding {
  /**
   * The DrawerLayout root is private; callers reach it through getRoot, which returns it typed as
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MyImageViewCompat bgimg;

  @NonNull
  public final FrameLayout cardFrlay;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final LinearLayoutCompat gj;

  @NonNull
  public final MyImageViewCompat goback;

  @NonNull
  public final LinearLayoutCompat iconcolor;

  @NonNull
  public final LinearLayoutCompat img;

  /**
   * logo1 to logo5 are five separate lookups and each one is required, so removing any of them
   * from the layout makes bind throw with that id.
   */
  @NonNull
  public final MyImageViewCompat logo1;

  @NonNull
  public final MyImageViewCompat logo2;

  @NonNull
  public final MyImageViewCompat logo3;

  @NonNull
  public final MyImageViewCompat logo4;

  @NonNull
  public final MyImageViewCompat logo5;

  /**
   * Holds a binding, not a view: its getRoot and its logoLay field are the same FrameLayout found
   * under R.id.logoLay, and its titleView is the EditText inside it.
   */
  @NonNull
  public final HomeViewLogoLayBinding logoLay;

  @NonNull
  public final MyImageViewCompat more;

  @NonNull
  public final FrameLayout morelay;

  @NonNull
  public final MyImageViewCompat qricon;

  @NonNull
  public final LinearLayoutCompat reset;

  /**
   * sbcx, sbsskgd and sbyhd are all AppCompatSeekBar; this binding only holds them and sets no
   * range or listener.
   */
  @NonNull
  public final AppCompatSeekBar sbcx;

  @NonNull
  public final AppCompatSeekBar sbsskgd;

  @NonNull
  public final AppCompatSeekBar sbyhd;

  @NonNull
  public final LinearLayoutCompat searchBox;

  @NonNull
  public final LinearLayoutCompat showLogo;

  private HomeViewSettingActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull MyImageViewCompat bgimg, @NonNull FrameLayout cardFrlay,
      @NonNull MaterialCardView cardPhone, @NonNull LinearLayoutCompat gj,
      @NonNull MyImageViewCompat goback, @NonNull LinearLayoutCompat iconcolor,
      @NonNull LinearLayoutCompat img, @NonNull MyImageViewCompat logo1,
      @NonNull MyImageViewCompat logo2, @NonNull MyImageViewCompat logo3,
      @NonNull MyImageViewCompat logo4, @NonNull MyImageViewCompat logo5,
      @NonNull HomeViewLogoLayBinding logoLay, @NonNull MyImageViewCompat more,
      @NonNull FrameLayout morelay, @NonNull MyImageViewCompat qricon,
      @NonNull LinearLayoutCompat reset, @NonNull AppCompatSeekBar sbcx,
      @NonNull AppCompatSeekBar sbsskgd, @NonNull AppCompatSeekBar sbyhd,
      @NonNull LinearLayoutCompat searchBox, @NonNull LinearLayoutCompat showLogo) {
    this.rootView = rootView;
    this.bgimg = bgimg;
    this.cardFrlay = cardFrlay;
    this.cardPhone = cardPhone;
    this.gj = gj;
    this.goback = goback;
    this.iconcolor = iconcolor;
    this.img = img;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logoLay = logoLay;
    this.more = more;
    this.morelay = morelay;
    this.qricon = qricon;
    this.reset = reset;
    this.sbcx = sbcx;
    this.sbsskgd = sbsskgd;
    this.sbyhd = sbyhd;
    this.searchBox = searchBox;
    this.showLogo = showLogo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the DrawerLayout root. With attachToParent true, the
    // root is added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_view_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewSettingActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the shared exception after the block reports whichever
    // id was current when a break happened.
    int id;
    missingId: {
      id = R.id.bgimg;
      MyImageViewCompat bgimg = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.card_frlay;
      FrameLayout cardFrlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardFrlay == null) {
        break missingId;
      }

      id = R.id.card_phone;
      MaterialCardView cardPhone = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.gj;
      LinearLayoutCompat gj = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (gj == null) {
        break missingId;
      }

      id = R.id.goback;
      MyImageViewCompat goback = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (goback == null) {
        break missingId;
      }

      id = R.id.iconcolor;
      LinearLayoutCompat iconcolor = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (iconcolor == null) {
        break missingId;
      }

      id = R.id.img;
      LinearLayoutCompat img = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.logo1;
      MyImageViewCompat logo1 = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      MyImageViewCompat logo2 = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      MyImageViewCompat logo3 = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      MyImageViewCompat logo4 = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.logo5;
      MyImageViewCompat logo5 = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (logo5 == null) {
        break missingId;
      }

      id = R.id.logoLay;
      // Taken as a plain View with no cast, because it is handed to the nested bind, which does
      // its own cast to FrameLayout.
      View logoLay = ViewBindings.findChildViewById(rootView, id);
      if (logoLay == null) {
        break missingId;
      }
      // If the included layout lacks title_view, HomeViewLogoLayBinding.bind throws its own
      // NullPointerException naming title_view. That exception leaves this method directly and
      // does not go through the missingId handling here. A logoLay view that is not a FrameLayout
      // fails with ClassCastException inside that nested call.
      HomeViewLogoLayBinding binding_logoLay = HomeViewLogoLayBinding.bind(logoLay);

      // Lookups go on only after the nested binding succeeds, so a failure in logoLay means more
      // and every later id are never checked.
      id = R.id.more;
      MyImageViewCompat more = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.morelay;
      FrameLayout morelay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (morelay == null) {
        break missingId;
      }

      id = R.id.qricon;
      MyImageViewCompat qricon = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (qricon == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayoutCompat reset = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.sbcx;
      AppCompatSeekBar sbcx = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbcx == null) {
        break missingId;
      }

      id = R.id.sbsskgd;
      AppCompatSeekBar sbsskgd = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbsskgd == null) {
        break missingId;
      }

      id = R.id.sbyhd;
      AppCompatSeekBar sbyhd = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbyhd == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayoutCompat searchBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.showLogo;
      LinearLayoutCompat showLogo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (showLogo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; binding_logoLay goes where the logoLay field
      // expects a HomeViewLogoLayBinding, not the raw view.
      return new HomeViewSettingActivityBinding((DrawerLayout) rootView, bgimg, cardFrlay,
          cardPhone, gj, goback, iconcolor, img, logo1, logo2, logo3, logo4, logo5, binding_logoLay,
          more, morelay, qricon, reset, sbcx, sbsskgd, sbyhd, searchBox, showLogo);
    }
    // Example: with every view present except sbyhd, id is R.id.sbyhd here and the message reads
    // Missing required view with ID: followed by a name ending in :id/sbyhd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
