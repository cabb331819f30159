/*
 * Binds the home_bar_searchbox layout, a LinearLayoutCompat root with a single required child,
 * qricon. The inflate overloads build the tree and pass its root to bind. bind checks that one
 * child and throws a NullPointerException naming its id if it is absent.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;

import androidx.viewbinding.ViewBindings;

public final class HomeBarSearchboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat qricon;

  private HomeBarSearchboxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat qricon) {
    this.rootView = rootView;
    this.qricon = qricon;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBarSearchboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBarSearchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request, so bind always gets the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_bar_searchbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBarSearchboxBinding bind(@NonNull View rootView) {
    // With only one required view, the check is done inline rather than through a labelled block,
    // and the reported id is always qricon.
    MyImageViewCompat qricon = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, R.id.qricon);
    if (qricon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.qricon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeBarSearchboxBinding((LinearLayoutCompat) rootView, qricon);
  }
}
