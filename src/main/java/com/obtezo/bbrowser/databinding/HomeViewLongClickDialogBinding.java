/*
 * Binds the home_view_long_click_dialog layout, a LinearLayoutCompat that holds two
 * MyMaterialTextView entries under diyhome and opensetting. Callers get the binding from either
 * inflate overload, or from bind on a view that is already inflated. bind looks up diyhome before
 * opensetting, and a missing entry ends the lookup with a NullPointerException that names that id.
 * The root and both fields are final.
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
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class HomeViewLongClickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialTextView diyhome;

  @NonNull
  public final MyMaterialTextView opensetting;

  private HomeViewLongClickDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialTextView diyhome, @NonNull MyMaterialTextView opensetting) {
    this.rootView = rootView;
    this.diyhome = diyhome;
    this.opensetting = opensetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewLongClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewLongClickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. With attachToParent true, the root is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_view_long_click_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewLongClickDialogBinding bind(@NonNull View rootView) {
    // The lookup order fixes which id is reported: with both entries absent, the message names
    // diyhome, because the break happens before opensetting is tried.
    int id;
    missingId: {
      id = R.id.diyhome;
      MyMaterialTextView diyhome = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (diyhome == null) {
        break missingId;
      }

      id = R.id.opensetting;
      MyMaterialTextView opensetting = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (opensetting == null) {
        break missingId;
      }

      return new HomeViewLongClickDialogBinding((LinearLayoutCompat) rootView, diyhome,
          opensetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
