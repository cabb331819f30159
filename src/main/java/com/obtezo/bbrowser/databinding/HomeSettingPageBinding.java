/*
 * Ties the views of the home_setting_page layout to typed fields, so callers reach its eight
 * SettingItemViewKT rows without looking them up. Both inflate overloads end in bind. bind looks
 * up each row by id in a fixed order and passes them all to the private constructor, so a binding
 * object exists only once every row is found. The fields are final and set once, so the binding
 * holds no state beyond the view references taken at bind time.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import module.setting.view.SettingItemViewKT;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class HomeSettingPageBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. bind casts the view it is given, so a
   * layout whose root is not a MyLinearLayoutCompat fails with ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  private final MyLinearLayoutCompat rootView;

  @NonNull
  public final SettingItemViewKT clearData;

  @NonNull
  public final SettingItemViewKT htmlSet;

  @NonNull
  public final SettingItemViewKT htmlenable2;

  @NonNull
  public final SettingItemViewKT localHomeSlideOpenSearch;

  @NonNull
  public final SettingItemViewKT localenable;

  @NonNull
  public final SettingItemViewKT localset;

  @NonNull
  public final SettingItemViewKT otherEnable;

  @NonNull
  public final SettingItemViewKT otherUrl;

  private HomeSettingPageBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull SettingItemViewKT clearData, @NonNull SettingItemViewKT htmlSet,
      @NonNull SettingItemViewKT htmlenable2,
      @NonNull SettingItemViewKT localHomeSlideOpenSearch,
      @NonNull SettingItemViewKT localenable, @NonNull SettingItemViewKT localset,
      @NonNull SettingItemViewKT otherEnable, @NonNull SettingItemViewKT otherUrl) {
    this.rootView = rootView;
    this.clearData = clearData;
    this.htmlSet = htmlSet;
    this.htmlenable2 = htmlenable2;
    this.localHomeSlideOpenSearch = localHomeSlideOpenSearch;
    this.localenable = localenable;
    this.localset = localset;
    this.otherEnable = otherEnable;
    this.otherUrl = otherUrl;
  }

  @Override
  @NonNull
  public MyLinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, because inflate with attach set returns the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the root
    // gets layout params that match it. Calling with attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.home_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSettingPageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the last id
    // tried, which is the first one missing. For example, if clearData is found but html_set is
    // not, the message names R.id.html_set and no later id is looked up.
    int id;
    missingId: {
      id = R.id.clearData;
      SettingItemViewKT clearData = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.html_set;
      SettingItemViewKT htmlSet = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (htmlSet == null) {
        break missingId;
      }

      id = R.id.htmlenable2;
      SettingItemViewKT htmlenable2 = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (htmlenable2 == null) {
        break missingId;
      }

      id = R.id.local_home_slide_open_search;
      SettingItemViewKT localHomeSlideOpenSearch = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (localHomeSlideOpenSearch == null) {
        break missingId;
      }

      id = R.id.localenable;
      SettingItemViewKT localenable = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (localenable == null) {
        break missingId;
      }

      id = R.id.localset;
      SettingItemViewKT localset = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (localset == null) {
        break missingId;
      }

      id = R.id.other_enable;
      SettingItemViewKT otherEnable = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (otherEnable == null) {
        break missingId;
      }

      id = R.id.other_url;
      SettingItemViewKT otherUrl = (SettingItemViewKT) ViewBindings.findChildViewById(rootView, id);
      if (otherUrl == null) {
        break missingId;
      }

      return new HomeSettingPageBinding((MyLinearLayoutCompat) rootView, clearData, htmlSet,
          htmlenable2, localHomeSlideOpenSearch, localenable, localset, otherEnable, otherUrl);
    }
    // getResourceName returns the full name in package:type/entry form, for example a name ending
    // in :id/other_url, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
