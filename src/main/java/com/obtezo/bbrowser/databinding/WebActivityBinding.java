/*
 * Inflates the web_activity layout and binds an icon, a FrameLayout container and a title text
 * view under a LinearLayoutCompat root. Each child is required and looked up by ID in order. The
 * first one missing stops the sequence and raises an exception naming that resource.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MyMaterialTextView title;

  public WebActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyImageViewCompat icon,
      @NonNull FrameLayout container, @NonNull MyMaterialTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Before each search, id is set to the ID being sought, so a break leaves id naming the failed
    // view. For example, if container is absent, id is R.id.container and title is not checked.
    missingId: {
      id = R.id.icon;
      MyImageViewCompat icon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the three found views go straight into the final
      // fields.
      return new WebActivityBinding((LinearLayoutCompat) root, icon, container, title);
    }
    // The leftover id is turned into its resource name so the message identifies the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
