/*
 * Binds the nav_bar_search_box_mini_2 layout, whose FrameLayout root holds an AdBlockButton, a
 * LinearLayoutCompat and a text view. inflate builds the tree and attaches it to parent only when
 * asked. It looks up ad_block_button, linearLayout and title in that order, throwing a
 * NullPointerException that names the first one missing. With all three present, it returns a
 * binding that holds them and the root in final fields.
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

import com.obtezo.bbrowser.R;
import module.navbarv2.AdBlockButton;

import androidx.viewbinding.ViewBindings;

public final class NavBarSearchBoxMini2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdBlockButton adBlockButton;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Holds the view found under R.id.title.
   */
  @NonNull
  public final TextView textView;

  public NavBarSearchBoxMini2Binding(@NonNull FrameLayout rootView,
      @NonNull AdBlockButton adBlockButton, @NonNull LinearLayoutCompat linearLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adBlockButton = adBlockButton;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarSearchBoxMini2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static NavBarSearchBoxMini2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_bar_search_box_mini_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before every lookup. For example, if ad_block_button exists but linearLayout
    // does not, the break leaves id at R.id.linearLayout and the message names it.
    missingId: {
      id = R.id.ad_block_button;
      AdBlockButton adBlockButton = (AdBlockButton) ViewBindings.findChildViewById(root, id);
      if (adBlockButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Casting root throws ClassCastException if the layout root is not a FrameLayout.
      return new NavBarSearchBoxMini2Binding((FrameLayout) root, adBlockButton, linearLayout,
          textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
