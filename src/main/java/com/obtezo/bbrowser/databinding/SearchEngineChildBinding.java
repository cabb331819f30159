/*
 * Inflates search_engine_child and exposes its LinearLayoutCompat root and six children as typed
 * fields: three text inputs, a button, a switch and a text view. The three-argument inflate looks
 * up eight children in order, passes six of them to the constructor, and drops child_url_box and
 * toolBar after confirming they exist. Several fields are bound to ids whose names differ from the
 * field names, so the lookups below are the reference for which view each field holds.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchEngineChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the view with id pattern_editText.
   */
  @NonNull
  public final TextInputEditText childName;

  /**
   * Holds the view with id replace_editText.
   */
  @NonNull
  public final TextInputEditText childUrl;

  @NonNull
  public final MyMaterialButton delete;

  @NonNull
  public final SwitchMaterial switchButton;

  /**
   * Holds the view with id name_editText.
   */
  @NonNull
  public final TextInputEditText keywordEditText;

  /**
   * Holds the view with id url_rules, typed as MyMaterialTextView.
   */
  @NonNull
  public final MyMaterialTextView zs;

  public SearchEngineChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText childName, @NonNull TextInputEditText childUrl,
      @NonNull MyMaterialButton delete, @NonNull SwitchMaterial switchButton,
      @NonNull TextInputEditText keywordEditText, @NonNull MyMaterialTextView zs) {
    this.rootView = rootView;
    this.childName = childName;
    this.childUrl = childUrl;
    this.delete = delete;
    this.switchButton = switchButton;
    this.keywordEditText = keywordEditText;
    this.zs = zs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEngineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEngineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, only its layout parameters are used at inflation; adding to it happens
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_engine_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The order is pattern_editText, replace_editText, child_url_box, delete, switch_button,
      // name_editText, url_rules, toolBar; e.g. if child_url_box is missing, two lookups succeed
      // and the message names child_url_box.
      id = R.id.pattern_editText;
      TextInputEditText childName = ViewBindings.findChildViewById(root, R.id.pattern_editText);
      if (childName != null) {
        id = R.id.replace_editText;
        TextInputEditText childUrl = ViewBindings.findChildViewById(root, R.id.replace_editText);
        if (childUrl != null) {
          id = R.id.child_url_box;
          TextInputLayout childUrlBox = ViewBindings.findChildViewById(root, R.id.child_url_box);
          if (childUrlBox != null) {
            id = R.id.delete;
            MyMaterialButton delete = ViewBindings.findChildViewById(root, R.id.delete);
            if (delete != null) {
              id = R.id.switch_button;
              SwitchMaterial switchButton = ViewBindings.findChildViewById(root, R.id.switch_button);
              if (switchButton != null) {
                id = R.id.name_editText;
                TextInputEditText keywordEditText = ViewBindings.findChildViewById(root, R.id.name_editText);
                if (keywordEditText != null) {
                  id = R.id.url_rules;
                  MyMaterialTextView zs = ViewBindings.findChildViewById(root, R.id.url_rules);
                  if (zs != null) {
                    id = R.id.toolBar;
                    // toolBar is checked as a MaterialCardView and then discarded; its absence
                    // still blocks construction.
                    MaterialCardView toolBar = ViewBindings.findChildViewById(root, R.id.toolBar);
                    if (toolBar != null) {
                      // The root must be a LinearLayoutCompat for this cast, or a
                      // ClassCastException follows.
                      return new SearchEngineChildBinding((LinearLayoutCompat) root, childName,
                          childUrl, delete, switchButton, keywordEditText, zs);
                    }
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
