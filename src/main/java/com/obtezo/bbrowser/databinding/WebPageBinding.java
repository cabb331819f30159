/*
 * Inflates the web_page layout and binds two nav bars, their two stubs and a web container under a
 * RelativeLayout root. The IDs are looked up in a fixed order, and the first one missing ends
 * inflation with an exception naming it. The constructor maps the bottom-bar views to the primary
 * fields and the top-bar views to the secondary fields.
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

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with ID bottomBar.
   */
  @NonNull
  public final NavBarView primaryNavBar;

  /**
   * Filled from the view with ID bottombarStub.
   */
  @NonNull
  public final BarStub primaryStub;

  /**
   * Filled from the view with ID topBar.
   */
  @NonNull
  public final NavBarView secondaryNavBar;

  /**
   * Filled from the view with ID topbarStub.
   */
  @NonNull
  public final BarStub secondaryStub;

  /**
   * Filled from the view with ID webContainer.
   */
  @NonNull
  public final FrameLayout container;

  public WebPageBinding(@NonNull RelativeLayout rootView, @NonNull NavBarView primaryNavBar,
      @NonNull BarStub primaryStub, @NonNull NavBarView secondaryNavBar,
      @NonNull BarStub secondaryStub, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.primaryNavBar = primaryNavBar;
    this.primaryStub = primaryStub;
    this.secondaryNavBar = secondaryNavBar;
    this.secondaryStub = secondaryStub;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and attachment follows only on request. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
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

      // The root is cast after the two bottom checks and before the top ones. A wrong root type
      // therefore throws ClassCastException only once bottomBar and bottombarStub have been found.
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

      // Argument order determines the mapping: bottomBar and bottombarStub become primaryNavBar
      // and primaryStub, and topBar and topbarStub become the secondary pair. Swapping arguments
      // here would swap which bar callers reach through each field.
      return new WebPageBinding(rootLayout, bottomBar, bottombarStub, topBar,
          topbarStub, webContainer);
    }
    // The id left by the failed lookup is resolved to its resource name so the message points at
    // the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
