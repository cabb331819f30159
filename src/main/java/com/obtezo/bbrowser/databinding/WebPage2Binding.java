/*
 * Inflates the web_page2 layout, checks that bottom and top nav bars, their two stubs and a web
 * container all exist, and keeps only the RelativeLayout root. The five lookups serve as presence
 * checks. The first one missing aborts inflation with an exception naming its ID.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbarv2.NavBarView;
import view.BarStub;

import androidx.viewbinding.ViewBindings;

public final class WebPage2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WebPage2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.web_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The checks run in the order bottomBar, bottombarStub, topBar, topbarStub, webContainer, with
    // id set before each so the error path names the first failure.
    missingId: {
      id = R.id.bottomBar;
      NavBarView bottomBar = (NavBarView) ViewBindings.findChildViewById(root, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottombarStub;
      BarStub bottombarStub = (BarStub) ViewBindings.findChildViewById(root, id);
      if (bottombarStub == null) {
        break missingId;
      }

      // The root cast sits between the stub and top-bar checks. With a non-RelativeLayout root, a
      // missing bottom view still yields the missing-ID error first; otherwise ClassCastException
      // is thrown here before topBar is checked.
      RelativeLayout rootLayout = (RelativeLayout) root;

      id = R.id.topBar;
      NavBarView topBar = (NavBarView) ViewBindings.findChildViewById(root, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topbarStub;
      BarStub topbarStub = (BarStub) ViewBindings.findChildViewById(root, id);
      if (topbarStub == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (webContainer == null) {
        break missingId;
      }

      // Only the cast root is passed on; the child views found above are not kept.
      return new WebPage2Binding(rootLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
