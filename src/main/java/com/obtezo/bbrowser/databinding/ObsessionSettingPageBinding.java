/*
 * Inflates a settings page whose root is a LinearLayoutCompat holding eight rows: six of type
 * SettingItemView and two of type SettingItemViewKT. Each row is exposed as a field. The
 * three-argument inflate inflates unattached, adds the root to the parent when asked, then looks
 * up the eight rows in a fixed order and passes them to the constructor in that same order. The
 * first missing row ends the lookups and raises a NullPointerException with its resource name. So
 * a binding returned by inflate has every field set.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import module.setting.view.SettingItemViewKT;

import androidx.viewbinding.ViewBindings;

public final class ObsessionSettingPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SettingItemView item1;

  @NonNull
  public final SettingItemView item2;

  @NonNull
  public final SettingItemView item3;

  @NonNull
  public final SettingItemView item4;

  /**
   * This field and ktItem2 hold SettingItemViewKT rows rather than SettingItemView, so code
   * driving them must use that class's API.
   */
  @NonNull
  public final SettingItemViewKT ktItem1;

  @NonNull
  public final SettingItemViewKT ktItem2;

  @NonNull
  public final SettingItemView item5;

  @NonNull
  public final SettingItemView item6;

  /**
   * The parameter order is item1 to item4, then the two KT rows, then item5 and item6, which
   * matches the lookup order in inflate.
   */
  public ObsessionSettingPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingItemView item1, @NonNull SettingItemView item2,
      @NonNull SettingItemView item3, @NonNull SettingItemView item4,
      @NonNull SettingItemViewKT ktItem1, @NonNull SettingItemViewKT ktItem2,
      @NonNull SettingItemView item5, @NonNull SettingItemView item6) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ktItem1 = ktItem1;
    this.ktItem2 = ktItem2;
    this.item5 = item5;
    this.item6 = item6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ObsessionSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObsessionSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout root that the binding
    // stores.
    View root = inflater.inflate(2131493130, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296345;
      SettingItemView item1 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item1 == null) {
        break missingId;
      }

      id = 2131296478;
      SettingItemView item2 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item2 == null) {
        break missingId;
      }

      id = 2131296906;
      SettingItemView item3 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item3 == null) {
        break missingId;
      }

      id = 2131296955;
      SettingItemView item4 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item4 == null) {
        break missingId;
      }

      id = 2131297246;
      // The cast requires the view under this id to be a SettingItemViewKT. Any other type there
      // throws a ClassCastException rather than the missing-view error.
      SettingItemViewKT ktItem1 = (SettingItemViewKT) ViewBindings.findChildViewById(root, id);
      if (ktItem1 == null) {
        break missingId;
      }

      id = 2131297247;
      SettingItemViewKT ktItem2 = (SettingItemViewKT) ViewBindings.findChildViewById(root, id);
      if (ktItem2 == null) {
        break missingId;
      }

      id = 2131297248;
      SettingItemView item5 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item5 == null) {
        break missingId;
      }

      id = 2131297249;
      SettingItemView item6 = (SettingItemView) ViewBindings.findChildViewById(root, id);
      if (item6 == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayoutCompat root element.
      return new ObsessionSettingPageBinding((LinearLayoutCompat) root, item1, item2, item3,
          item4, ktItem1, ktItem2, item5, item6);
    }
    // id still holds the failing lookup's value. For example, if the first five rows are found and
    // the sixth is not, the message names the sixth id, the one meant for ktItem2.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
