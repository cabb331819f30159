/*
 * Binds the barunit_standardicon_setting layout, a LinearLayoutCompat root, and exposes the
 * MyImageViewCompat img and the MyMaterialTextViews title and tv as final fields. inflate builds
 * the tree, attaches it to the parent only when asked, and delegates to bind. bind checks img,
 * title and tv in that order and throws a NullPointerException naming the first missing ID. The
 * constructor is private, so every binding comes from bind.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class BarunitStandardiconSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat img;

  @NonNull
  public final MyMaterialTextView title;

  @NonNull
  public final MyMaterialTextView tv;

  private BarunitStandardiconSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat img, @NonNull MyMaterialTextView title,
      @NonNull MyMaterialTextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BarunitStandardiconSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarunitStandardiconSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barunit_standardicon_setting, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException here, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarunitStandardiconSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      MyImageViewCompat img = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // With img present but title absent, id becomes R.id.title and the break skips the tv lookup
      // entirely.
      MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      MyMaterialTextView tv = (MyMaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // Each argument is non-null at this point, because every null result broke out of the block
      // above.
      return new BarunitStandardiconSettingBinding((LinearLayoutCompat) rootView, img, title, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
