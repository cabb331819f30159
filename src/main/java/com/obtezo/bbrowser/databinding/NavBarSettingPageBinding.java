/*
 * Inflates a settings page whose root is a MyLinearLayoutCompat holding five SettingItemView rows,
 * and exposes each row as a field. The three-argument inflate does the work: it inflates without
 * attaching, adds the root to the parent when asked, then looks up the five rows in order and
 * hands them to the constructor. A missing row stops the lookups and becomes a
 * NullPointerException carrying that row's resource name. So a binding returned by inflate has
 * every field filled.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class NavBarSettingPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final SettingItemView item1;

  @NonNull
  public final SettingItemView item2;

  @NonNull
  public final SettingItemView item3;

  @NonNull
  public final SettingItemView item4;

  @NonNull
  public final SettingItemView item5;

  public NavBarSettingPageBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull SettingItemView item1, @NonNull SettingItemView item2,
      @NonNull SettingItemView item3, @NonNull SettingItemView item4,
      @NonNull SettingItemView item5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout root; attaching, if
    // requested, is done by the next step instead.
    View root = inflater.inflate(2131493120, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true, so attaching needs a parent.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296409;
      SettingItemView item1 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item1 == null) {
        break missingId;
      }

      id = 2131296410;
      SettingItemView item2 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item2 == null) {
        break missingId;
      }

      id = 2131296411;
      SettingItemView item3 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item3 == null) {
        break missingId;
      }

      // item4 and item5 are looked up after item3, in the same order the constructor takes them.
      // So item1 to item5 map one to one onto the five lookups.
      id = 2131297181;
      SettingItemView item4 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item4 == null) {
        break missingId;
      }

      id = 2131297182;
      SettingItemView item5 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item5 == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's root element is a MyLinearLayoutCompat.
      return new NavBarSettingPageBinding((MyLinearLayoutCompat) root, item1, item2, item3,
          item4, item5);
    }
    // id is overwritten before each lookup, so it holds the failed child's id when the block is
    // left by break. For example, a missing third row reports the name of the third id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
