/*
 * Inflates a bottom popup layout with a FrameLayout root and exposes three FrameLayout containers,
 * a RecyclerView and one MyImageViewCompat as fields. The three-argument inflate inflates
 * unattached, optionally adds the root to the parent, then looks up ten children in a fixed order,
 * each of which must exist. Only five of them reach the constructor; the other five, including two
 * image views and two linear layouts, are checked for presence only. The first missing child ends
 * the lookups and raises a NullPointerException naming its resource id.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.view.BottomDialogViewLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class PagemanageBottomPopupWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The fields follow the constructor's order, which takes layout, layout1, recyclerView, layout2
   * and compat in the order inflate finds them.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout layout2;

  /**
   * Holds the last view looked up in inflate, not any of the three other MyImageViewCompat
   * children found before it.
   */
  @NonNull
  public final MyImageViewCompat compat;

  public PagemanageBottomPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull FrameLayout layout1, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout layout2, @NonNull MyImageViewCompat compat) {
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.recyclerView = recyclerView;
    this.layout2 = layout2;
    this.compat = compat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagemanageBottomPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagemanageBottomPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root itself, which the binding stores as
    // rootView.
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296348;
      FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131296355;
      MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296385;
      FrameLayout layout1 = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296389;
      MyImageViewCompat imageView1 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296704;
      // This view and the next one must be present, but neither is handed to the constructor.
      MyLinearLayoutCompat myMainLayout = (MyLinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (myMainLayout == null) {
        break missingId;
      }

      id = 2131296916;
      // The cast requires this child to be a BottomDialogViewLinearLayoutCompat. A wrong type
      // throws a ClassCastException, not the missing-view error.
      BottomDialogViewLinearLayoutCompat myMainLayout2 =
          (BottomDialogViewLinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (myMainLayout2 == null) {
        break missingId;
      }

      id = 2131296968;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296984;
      FrameLayout layout2 = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296985;
      MyImageViewCompat imageView2 = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131297175;
      MyImageViewCompat compat = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (compat == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root element.
      return new PagemanageBottomPopupWindowBinding((FrameLayout) root, layout, layout1,
          recyclerView, layout2, compat);
    }
    // id holds the failing lookup. For example, if the first six children are found and the
    // RecyclerView is not, the seventh id is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
