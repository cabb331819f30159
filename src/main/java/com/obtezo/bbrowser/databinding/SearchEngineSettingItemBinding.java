/*
 * Inflates the search_engine_setting_item layout and wraps its root with five child views: a check
 * box, an image view, a name text view, a switch and a URL text view. The inflate overloads
 * resolve each child by id, stopping at the first absent one and throwing with its resource name.
 * Otherwise they pass the views to the constructor.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchEngineSettingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MyImageViewCompat imageView;

  @NonNull
  public final MyMaterialTextView nameTextView;

  @NonNull
  public final SwitchMaterial enableSwitch;

  @NonNull
  public final MyMaterialTextView urlTextView;

  /**
   * Parameter order differs from field order: enableSwitch comes second, before imageView, so
   * positional arguments must follow this signature and not the field list.
   */
  public SearchEngineSettingItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull SwitchMaterial enableSwitch,
      @NonNull MyImageViewCompat imageView, @NonNull MyMaterialTextView nameTextView,
      @NonNull MyMaterialTextView urlTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.enableSwitch = enableSwitch;
    this.urlTextView = urlTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEngineSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEngineSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes the root's layout params.
    // Attaching happens below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_engine_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this block with id naming the missing view, so reaching the end of the block
    // always means one lookup failed.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      MyMaterialTextView nameTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The switch is found under R.id.switchM and the URL text view below under
      // R.id.titleTextView. Renaming those ids in the layout means changing these lines, not the
      // field names.
      id = R.id.switchM;
      SwitchMaterial enableSwitch = (SwitchMaterial) ViewBindings.findChildViewById(root, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MyMaterialTextView urlTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (urlTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with enableSwitch before imageView. The root
      // cast needs a LinearLayoutCompat at the top of the layout.
      return new SearchEngineSettingItemBinding((LinearLayoutCompat) root, checkBox,
          enableSwitch, imageView, nameTextView, urlTextView);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing check box
    // yields a message ending in id/checkBox.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
