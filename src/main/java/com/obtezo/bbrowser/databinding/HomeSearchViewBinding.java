/*
 * Binds the home_search_view layout, whose root is itself the qricon MyImageViewCompat. bind does
 * no child lookups: it rejects a null view, casts it once and stores that object as both root and
 * qricon. As a result, getRoot() and qricon refer to one view.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;

public final class HomeSearchViewBinding implements ViewBinding {
  @NonNull
  private final MyImageViewCompat rootView;

  @NonNull
  public final MyImageViewCompat qricon;

  private HomeSearchViewBinding(@NonNull MyImageViewCompat rootView,
      @NonNull MyImageViewCompat qricon) {
    this.rootView = rootView;
    this.qricon = qricon;
  }

  @NonNull
  @Override
  public MyImageViewCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the image view itself, and adds it to parent
    // only if asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the qricon view.
    MyImageViewCompat view = (MyImageViewCompat) rootView;

    // Passing view twice keeps qricon and getRoot() the same object, so any change made through
    // one is seen through the other.
    return new HomeSearchViewBinding(view, view);
  }
}
