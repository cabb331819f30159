/*
 * View binding for the bottom navigation settings page: inflate builds the layout and bind finds
 * the seven required children (three image views, a button, two recycler views and a title) by ID
 * before passing them to the private constructor. The root must be a MyNestedScrollView, and the
 * first missing child stops the lookup with an exception naming it.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import view.MyNestedScrollView;
import com.obtezo.bbrowser.view.MyRecyclerView;

public final class BottomNavSettingPageBinding implements ViewBinding {
  @NonNull
  private final MyNestedScrollView rootView;

  @NonNull
  public final MyImageViewCompat alldele;

  @NonNull
  public final MyImageViewCompat allselect;

  @NonNull
  public final MyImageViewCompat more;

  @NonNull
  public final MyMaterialButton ok;

  @NonNull
  public final MyRecyclerView rec1;

  @NonNull
  public final MyRecyclerView rec2;

  @NonNull
  public final MyMaterialTextView title;

  /**
   * Only bind calls this, and only after every argument has been checked to be non-null.
   */
  private BottomNavSettingPageBinding(@NonNull MyNestedScrollView rootView,
      @NonNull MyImageViewCompat alldele, @NonNull MyImageViewCompat allselect,
      @NonNull MyImageViewCompat more, @NonNull MyMaterialButton ok,
      @NonNull MyRecyclerView rec1, @NonNull MyRecyclerView rec2,
      @NonNull MyMaterialTextView title) {
    this.rootView = rootView;
    this.alldele = alldele;
    this.allselect = allselect;
    this.more = more;
    this.ok = ok;
    this.rec1 = rec1;
    this.rec2 = rec2;
    this.title = title;
  }

  @Override
  @NonNull
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added to parent only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.bottom_nav_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavSettingPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure. id is reassigned before each
    // search, so at a break it holds the failing view's ID; for example, a layout without rec2
    // leaves id equal to R.id.rec2, and title is then never searched.
    missingId: {
      id = R.id.alldele;
      MyImageViewCompat alldele = ViewBindings.findChildViewById(rootView, id);
      if (alldele == null) {
        break missingId;
      }

      id = R.id.allselect;
      MyImageViewCompat allselect = ViewBindings.findChildViewById(rootView, id);
      if (allselect == null) {
        break missingId;
      }

      id = R.id.more;
      MyImageViewCompat more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ok;
      MyMaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rec1;
      MyRecyclerView rec1 = ViewBindings.findChildViewById(rootView, id);
      if (rec1 == null) {
        break missingId;
      }

      id = R.id.rec2;
      MyRecyclerView rec2 = ViewBindings.findChildViewById(rootView, id);
      if (rec2 == null) {
        break missingId;
      }

      id = R.id.title;
      MyMaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MyNestedScrollView.
      return new BottomNavSettingPageBinding((MyNestedScrollView) rootView, alldele, allselect, more,
          ok, rec1, rec2, title);
    }
    // Only a break reaches this; the resource name of the remembered id makes the message identify
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
