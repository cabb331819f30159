/*
 * Inflates the saoma_activity layout and keeps its FrameLayout root, two nested FrameLayouts, a
 * camera PreviewView and a flashlight image as fields. The three-argument inflate checks six
 * children in order and constructs the binding with four of them. iv_image and viewfinderView must
 * be present but are not stored, so callers reach them through the root. Any absent child ends
 * inflation with a NullPointerException naming it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.king.view.viewfinderview.ViewfinderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaomaActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound to the view with id fl_root_parent.
   */
  @NonNull
  public final FrameLayout firstFrame;

  /**
   * Bound to the view with id fl_my_container.
   */
  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MyImageViewCompat ivFlashlight;

  public SaomaActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull PreviewView previewView,
      @NonNull MyImageViewCompat ivFlashlight) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.previewView = previewView;
    this.ivFlashlight = ivFlashlight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaomaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaomaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which is cast to FrameLayout
    // on success.
    View root = inflater.inflate(R.layout.saoma_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Six lookups run in the order fl_root_parent, fl_my_container, previewView, iv_flashlight,
      // iv_image, viewfinderView; e.g. if only viewfinderView is missing, five succeed and the
      // exception names viewfinderView.
      id = R.id.fl_root_parent;
      FrameLayout firstFrame = ViewBindings.findChildViewById(root, R.id.fl_root_parent);
      if (firstFrame != null) {
        id = R.id.fl_my_container;
        FrameLayout secondFrame = ViewBindings.findChildViewById(root, R.id.fl_my_container);
        if (secondFrame != null) {
          id = R.id.previewView;
          PreviewView previewView = ViewBindings.findChildViewById(root, R.id.previewView);
          if (previewView != null) {
            id = R.id.iv_flashlight;
            MyImageViewCompat ivFlashlight = ViewBindings.findChildViewById(root, R.id.iv_flashlight);
            if (ivFlashlight != null) {
              id = R.id.iv_image;
              // The local is typed MyImageViewCompat, so a view with this id of another class
              // raises a ClassCastException here rather than producing a null.
              MyImageViewCompat iv_image = ViewBindings.findChildViewById(root, R.id.iv_image);
              if (iv_image != null) {
                id = R.id.viewfinderView;
                ViewfinderView viewfinderView = ViewBindings.findChildViewById(root, R.id.viewfinderView);
                if (viewfinderView != null) {
                  return new SaomaActivityBinding((FrameLayout) root, firstFrame, secondFrame,
                      previewView, ivFlashlight);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
