/*
 * Inflates search_engine_add_item and keeps its LinearLayout root and seven children as typed
 * fields: three image buttons, a switch and three text views. The three-argument inflate finds
 * each child in a fixed order and builds the binding only when all seven are present. The first
 * null stops the search and becomes a NullPointerException naming that child. The one-argument
 * form returns a binding whose root has no parent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchEngineAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyImageViewCompat addButton;

  @NonNull
  public final MyImageViewCompat backButton;

  @NonNull
  public final SwitchMaterial switchButton;

  /**
   * Holds the view with id name_editText, typed as MyMaterialTextView.
   */
  @NonNull
  public final MyMaterialTextView name;

  @NonNull
  public final MyMaterialTextView urlRules;

  @NonNull
  public final MyImageViewCompat withdrawButton;

  @NonNull
  public final MyMaterialTextView zs;

  public SearchEngineAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageViewCompat addButton, @NonNull MyImageViewCompat backButton,
      @NonNull SwitchMaterial switchButton, @NonNull MyMaterialTextView name,
      @NonNull MyMaterialTextView urlRules, @NonNull MyImageViewCompat withdrawButton,
      @NonNull MyMaterialTextView zs) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.switchButton = switchButton;
    this.name = name;
    this.urlRules = urlRules;
    this.withdrawButton = withdrawButton;
    this.zs = zs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEngineAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEngineAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters; the view is added to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.search_engine_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Checks run add_button, back_button, switch_button, name_editText, url_rules,
      // withdraw_button, zs; e.g. if withdraw_button is absent, five lookups succeed, id is left
      // on withdraw_button and zs is never looked up.
      id = R.id.add_button;
      MyImageViewCompat addButton = ViewBindings.findChildViewById(root, R.id.add_button);
      if (addButton != null) {
        id = R.id.back_button;
        MyImageViewCompat backButton = ViewBindings.findChildViewById(root, R.id.back_button);
        if (backButton != null) {
          id = R.id.switch_button;
          // Each lookup's type comes from the local it is assigned to, so a child with the right
          // id but another class fails with a ClassCastException instead of the missing-view
          // message.
          SwitchMaterial switchButton = ViewBindings.findChildViewById(root, R.id.switch_button);
          if (switchButton != null) {
            id = R.id.name_editText;
            MyMaterialTextView name = ViewBindings.findChildViewById(root, R.id.name_editText);
            if (name != null) {
              id = R.id.url_rules;
              MyMaterialTextView urlRules = ViewBindings.findChildViewById(root, R.id.url_rules);
              if (urlRules != null) {
                id = R.id.withdraw_button;
                MyImageViewCompat withdrawButton = ViewBindings.findChildViewById(root, R.id.withdraw_button);
                if (withdrawButton != null) {
                  id = R.id.zs;
                  MyMaterialTextView zs = ViewBindings.findChildViewById(root, R.id.zs);
                  if (zs != null) {
                    // The cast needs the layout's root element to be a LinearLayout; subclasses
                    // also pass.
                    return new SearchEngineAddItemBinding((LinearLayout) root, addButton,
                        backButton, switchButton, name, urlRules, withdrawButton, zs);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
