/*
 * Builds a typed holder for the download_ing_item layout. inflate creates the tree and hands it to
 * bind. bind looks up five children in a fixed order: the MyMaterialButton btn, the
 * MyShapeableImageView logo, the ProgressBar pb, then the two MyMaterialTextView fields tv and
 * tvsub. It stops at the first one it cannot find and throws with that view's resource name. When
 * all five are found, it wraps them with the LinearLayoutCompat root.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyShapeableImageView;

public final class DownloadIngItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialButton btn;

  @NonNull
  public final MyShapeableImageView logo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final MyMaterialTextView tv;

  @NonNull
  public final MyMaterialTextView tvsub;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all five view fields are
   * non-null for the life of the holder.
   */
  private DownloadIngItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialButton btn, @NonNull MyShapeableImageView logo, @NonNull ProgressBar pb,
      @NonNull MyMaterialTextView tv, @NonNull MyMaterialTextView tvsub) {
    this.rootView = rootView;
    this.btn = btn;
    this.logo = logo;
    this.pb = pb;
    this.tv = tv;
    this.tvsub = tvsub;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadIngItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadIngItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; the root is added further down, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.download_ing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadIngItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // The checks run in field order, so the first absent view is the one reported. For example, if
    // logo and tv are both absent, the block is left at the logo check, tv is never looked up, and
    // the message names logo.
    missingId: {
      id = R.id.btn;
      MyMaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.logo;
      MyShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv;
      MyMaterialTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvsub;
      MyMaterialTextView tvsub = ViewBindings.findChildViewById(rootView, id);
      if (tvsub == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DownloadIngItemBinding((LinearLayoutCompat) rootView, btn, logo, pb, tv, tvsub);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
