/*
 * Binds the home_view_set layout, rooted at a FrameLayout, and exposes its save button, setimg
 * image and setlay container. Both inflate overloads pass the inflated root to bind. bind resolves
 * save, setimg and setlay in that order and builds the binding only if all three exist. A missing
 * view stops the lookup and throws a NullPointerException whose message carries the resource name
 * of that id.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class HomeViewSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyMaterialButton save;

  @NonNull
  public final MyImageViewCompat setimg;

  @NonNull
  public final ConstraintLayout setlay;

  private HomeViewSetBinding(@NonNull FrameLayout rootView, @NonNull MyMaterialButton save,
      @NonNull MyImageViewCompat setimg, @NonNull ConstraintLayout setlay) {
    this.rootView = rootView;
    this.save = save;
    this.setimg = setimg;
    this.setlay = setlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach off lets the root take layout params from the parent.
    // Attaching through inflate would hand bind the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.home_view_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewSetBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the missing view: for example
    // R.id.setlay when save and setimg were found.
    int id;
    missingId: {
      // save shares its id with the button in HomeViewBinding; each binding resolves it only below
      // its own root.
      id = R.id.save;
      MyMaterialButton save = (MyMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setimg;
      MyImageViewCompat setimg = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (setimg == null) {
        break missingId;
      }

      id = R.id.setlay;
      ConstraintLayout setlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (setlay == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a layout root other than a FrameLayout gives
      // ClassCastException.
      return new HomeViewSetBinding((FrameLayout) rootView, save, setimg, setlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
