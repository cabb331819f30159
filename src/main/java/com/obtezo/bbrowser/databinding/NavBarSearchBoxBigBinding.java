/*
 * Binds the nav_bar_search_box_big layout, a LinearLayoutCompat root holding an AdBlockButton and
 * a text view. inflate builds the tree, attaches it if asked, and looks up ad_block_button and
 * then textView. It throws a NullPointerException naming the first ID it cannot find; otherwise
 * the binding keeps both views and the root in final fields.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import module.navbarv2.AdBlockButton;

import androidx.viewbinding.ViewBindings;

public final class NavBarSearchBoxBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AdBlockButton adBlockButton;

  @NonNull
  public final TextView textView;

  public NavBarSearchBoxBigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdBlockButton adBlockButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.adBlockButton = adBlockButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarSearchBoxBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static NavBarSearchBoxBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_bar_search_box_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Leaving this block by a break skips the return and reaches the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.ad_block_button;
      AdBlockButton adBlockButton = (AdBlockButton) ViewBindings.findChildViewById(root, id);
      if (adBlockButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // A ClassCastException follows here if the layout root is not a LinearLayoutCompat.
      return new NavBarSearchBoxBigBinding((LinearLayoutCompat) root, adBlockButton, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
