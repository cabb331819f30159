/*
 * Binds java_script_setting_page_item: a LinearLayoutCompat root with a MaterialCheckBox, two
 * MyImageViewCompat views, two MyMaterialTextView views and a SwitchMaterial. The three-argument
 * inflate inflates the layout, optionally attaches it to the parent, then looks up six ids in
 * order. It builds the binding only if all six are found; otherwise the id that broke out of the
 * labeled block is named in a NullPointerException. Some field names differ from the layout ids
 * they are read from, so the field-to-id mapping must be kept in step with the layout.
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

public final class JavaScriptSettingPageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Filled from the view with id imageView5, not imageView1.
   */
  @NonNull
  public final MyImageViewCompat imageView1;

  /**
   * Filled from the view with id imageView6.
   */
  @NonNull
  public final MyImageViewCompat imageView2;

  /**
   * Filled from the view with id textView1.
   */
  @NonNull
  public final MyMaterialTextView textView1;

  @NonNull
  public final SwitchMaterial switchView;

  /**
   * Filled from the view with id textView, not textView2.
   */
  @NonNull
  public final MyMaterialTextView textView2;

  public JavaScriptSettingPageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull MyImageViewCompat imageView1,
      @NonNull MyImageViewCompat imageView2, @NonNull MyMaterialTextView textView1,
      @NonNull SwitchMaterial switchView, @NonNull MyMaterialTextView textView2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.switchView = switchView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JavaScriptSettingPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JavaScriptSettingPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.java_script_setting_page_item, parent, false);
    // parent must be non-null when attachToParent is true. The inflate call above always passes
    // false, so the root is added exactly once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView5;
      MyImageViewCompat imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      MyImageViewCompat imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      MyMaterialTextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(root, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.textView;
      MyMaterialTextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      // Constructor argument order is root, checkBox, imageView1, imageView2, textView1,
      // switchView, textView2. Reordering the lookups must not reorder these arguments.
      return new JavaScriptSettingPageItemBinding((LinearLayoutCompat) root, checkBox,
          imageView1, imageView2, textView1, switchView, textView2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
