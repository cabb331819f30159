/*
 * Inflates the search_setting_page layout and binds seven SettingItemView rows under a
 * LinearLayoutCompat root. inflate looks up the rows from first_item_view to seventh_item_view, in
 * that order, and throws naming the first id it cannot find. If all seven resolve, it returns a
 * binding whose fields map one to one onto those ids.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.setting.view.SettingItemView;

import androidx.viewbinding.ViewBindings;

public final class SearchSettingPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SettingItemView firstItemView;

  @NonNull
  public final SettingItemView secondItemView;

  @NonNull
  public final SettingItemView thirdItemView;

  @NonNull
  public final SettingItemView fourthItemView;

  @NonNull
  public final SettingItemView fifthItemView;

  @NonNull
  public final SettingItemView sixthItemView;

  @NonNull
  public final SettingItemView seventhItemView;

  /**
   * Only assigns fields. Rows passed here are not checked, unlike those resolved by inflate.
   */
  public SearchSettingPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingItemView firstItemView, @NonNull SettingItemView secondItemView,
      @NonNull SettingItemView thirdItemView, @NonNull SettingItemView fourthItemView,
      @NonNull SettingItemView fifthItemView, @NonNull SettingItemView sixthItemView,
      @NonNull SettingItemView seventhItemView) {
    this.rootView = rootView;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.thirdItemView = thirdItemView;
    this.fourthItemView = fourthItemView;
    this.fifthItemView = fifthItemView;
    this.sixthItemView = sixthItemView;
    this.seventhItemView = seventhItemView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the binding decides attachment itself, while parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.search_setting_page, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block ends in a return, so control reaches the code after it only through a
    // break, with id holding the row that was missing.
    missingId: {
      id = R.id.first_item_view;
      // Each cast to SettingItemView throws ClassCastException if the id names another view type
      // in the layout.
      SettingItemView firstItemView = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (firstItemView == null) {
        break missingId;
      }

      id = R.id.second_item_view;
      SettingItemView secondItemView = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (secondItemView == null) {
        break missingId;
      }

      id = R.id.third_item_view;
      SettingItemView thirdItemView = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (thirdItemView == null) {
        break missingId;
      }

      id = R.id.fourth_item_view;
      SettingItemView fourthItemView = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (fourthItemView == null) {
        break missingId;
      }

      id = R.id.fifth_item_view;
      SettingItemView fifthItemView = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (fifthItemView == null) {
        break missingId;
      }

      id = R.id.sixth_item_view;
      SettingItemView sixthItemView = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (sixthItemView == null) {
        break missingId;
      }

      id = R.id.seventh_item_view;
      SettingItemView seventhItemView = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (seventhItemView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast, and arguments follow the
      // constructor's first-to-seventh order.
      return new SearchSettingPageBinding((LinearLayoutCompat) root, firstItemView,
          secondItemView, thirdItemView, fourthItemView, fifthItemView, sixthItemView,
          seventhItemView);
    }
    // Example: if fifth_item_view is absent, four rows resolve and id stays R.id.fifth_item_view,
    // so the message ends in id/fifth_item_view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
