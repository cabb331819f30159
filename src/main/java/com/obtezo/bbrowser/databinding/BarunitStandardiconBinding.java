/*
 * Binds the barunit_standardicon layout, a FrameLayout root holding a MyImageViewCompat img and a
 * MyMaterialTextView tv, and exposes all three as final fields. Callers use inflate to build the
 * view tree and the binding together, or bind to wrap a tree inflated elsewhere. Either way, bind
 * confirms that img and tv exist before the private constructor runs.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class BarunitStandardiconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyImageViewCompat img;

  @NonNull
  public final MyMaterialTextView tv;

  private BarunitStandardiconBinding(@NonNull FrameLayout rootView,
      @NonNull MyImageViewCompat img, @NonNull MyMaterialTextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitStandardiconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitStandardiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barunit_standardicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitStandardiconBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // img is checked before tv, so a layout lacking both reports img.
      MyImageViewCompat img = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      MyMaterialTextView tv = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      return new BarunitStandardiconBinding((FrameLayout) rootView, img, tv);
    }
    // Reached only through a break, with id holding the resource of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
