/*
 * Wraps the barunit_website_setting layout and exposes only its FrameLayout root, while bind still
 * requires a MyImageViewCompat with ID img and a MyMaterialTextView with ID tv beneath it. Both
 * inflate overloads inflate the layout and hand it to bind, which throws a NullPointerException
 * naming the first missing ID.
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

public final class BarunitWebsiteSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private BarunitWebsiteSettingBinding(@NonNull FrameLayout rootView,
      @NonNull MyImageViewCompat img, @NonNull MyMaterialTextView tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitWebsiteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitWebsiteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's generated layout parameters on the
    // root, and addView then uses them when attaching is requested.
    View root = inflater.inflate(R.layout.barunit_website_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitWebsiteSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      MyImageViewCompat img = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // tv is looked up only after img was found, so if img is absent the exception names img even
      // when tv is missing too.
      MyMaterialTextView tv = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      return new BarunitWebsiteSettingBinding((FrameLayout) rootView, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
