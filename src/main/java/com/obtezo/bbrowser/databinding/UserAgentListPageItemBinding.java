/*
 * Inflates the user_agent_list_page_item layout and binds its check box, label, toggle and summary
 * text view to final fields. If any required child is missing, inflation fails at once. The
 * one-argument inflate delegates to the three-argument form with no parent. getRoot returns the
 * LinearLayoutCompat root for the caller to place on screen.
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

public final class UserAgentListPageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MyMaterialTextView label;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final MyMaterialTextView summary;

  public UserAgentListPageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull MyMaterialTextView label,
      @NonNull SwitchMaterial toggle, @NonNull MyMaterialTextView summary) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
    this.toggle = toggle;
    this.summary = summary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgentListPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgentListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching happens only on request, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.user_agent_list_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id naming the first missing view. Lookups run in the order shown, and the
    // first gap skips the rest.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      MyImageViewCompat image = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      MyMaterialTextView label = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(root, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.title;
      MyMaterialTextView summary = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (summary == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new UserAgentListPageItemBinding((LinearLayoutCompat) root, checkBox, label,
          toggle, summary);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the view rather than printing a raw number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
