/*
 * View binding for the bookmark import dialog layout: inflate builds the layout, and bind looks up
 * the five required child views by ID and hands them to the private constructor, which stores them
 * as final fields. The layout root must be a LinearLayoutCompat, and a missing child makes bind
 * throw with that view's resource name.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

public final class BookmarkImportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialButton ok;

  @NonNull
  public final LinearProgressIndicator pb;

  @NonNull
  public final MyMaterialTextView title;

  @NonNull
  public final MyMaterialTextView tv;

  @NonNull
  public final MyMaterialTextView tvProgress;

  private BookmarkImportDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialButton ok, @NonNull LinearProgressIndicator pb,
      @NonNull MyMaterialTextView title, @NonNull MyMaterialTextView tv,
      @NonNull MyMaterialTextView tvProgress) {
    this.rootView = rootView;
    this.ok = ok;
    this.pb = pb;
    this.title = title;
    this.tv = tv;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkImportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkImportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so layout params still come from parent while the view is
    // added only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bookmark_import_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkImportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // view that was not found. For example, if R.id.pb is absent, id equals R.id.pb and the
    // message names that view.
    missingId: {
      id = R.id.ok;
      MyMaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pb;
      LinearProgressIndicator pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.title;
      MyMaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      MyMaterialTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      MyMaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new BookmarkImportDialogBinding((LinearLayoutCompat) rootView, ok, pb, title, tv,
          tvProgress);
    }
    // Reached only through a break; getResourceName turns the id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
