/*
 * Inflates the search_view_bottom layout and binds twelve of its views: two frame layouts, two
 * text views, four recycler views, a nested LinearLayoutCompat, two image views and an edit text.
 * inflate checks thirteen ids in a fixed order and throws naming the first one it cannot find.
 * When all are found, it passes the twelve views to the constructor in its parameter order.
 * secondRecyclerView and tipRecyclerView are typed as plain RecyclerView rather than
 * MyRecyclerView, so code using them gets only RecyclerView members.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class SearchViewBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final MyMaterialTextView firstTextView;

  @NonNull
  public final MyRecyclerView firstRecyclerView;

  /**
   * A LinearLayoutCompat inside the root, distinct from rootView. Both have the same type, so keep
   * them apart when editing.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MyImageViewCompat firstImageView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final MyRecyclerView thirdRecyclerView;

  @NonNull
  public final MyMaterialTextView secondTextView;

  @NonNull
  public final MyImageViewCompat secondImageView;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final RecyclerView tipRecyclerView;

  /**
   * Assigns fields in parameter order; no view is checked here, only in inflate.
   */
  public SearchViewBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout firstFrameLayout, @NonNull MyMaterialTextView firstTextView,
      @NonNull MyRecyclerView firstRecyclerView, @NonNull LinearLayoutCompat linearLayout,
      @NonNull MyImageViewCompat firstImageView, @NonNull RecyclerView secondRecyclerView,
      @NonNull FrameLayout secondFrameLayout, @NonNull MyRecyclerView thirdRecyclerView,
      @NonNull MyMaterialTextView secondTextView, @NonNull MyImageViewCompat secondImageView,
      @NonNull AppCompatEditText inputEditText, @NonNull RecyclerView tipRecyclerView) {
    this.rootView = rootView;
    this.firstFrameLayout = firstFrameLayout;
    this.firstTextView = firstTextView;
    this.firstRecyclerView = firstRecyclerView;
    this.linearLayout = linearLayout;
    this.firstImageView = firstImageView;
    this.secondRecyclerView = secondRecyclerView;
    this.secondFrameLayout = secondFrameLayout;
    this.thirdRecyclerView = thirdRecyclerView;
    this.secondTextView = secondTextView;
    this.secondImageView = secondImageView;
    this.inputEditText = inputEditText;
    this.tipRecyclerView = tipRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only sets up the root's layout params. When
    // attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.search_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Thirteen lookups share this block. Each sets id first, so any break leaves id naming exactly
    // the view that was missing.
    missingId: {
      id = R.id.firstFrameLayout;
      FrameLayout firstFrameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      // The layout must also hold a FrameLayout with R.id.firstRecursiveLayout; if it is absent,
      // inflate throws naming it.
      id = R.id.firstRecursiveLayout;
      FrameLayout firstRecursiveLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (firstRecursiveLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      MyMaterialTextView firstTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      MyRecyclerView firstRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The image view fields are resolved from the icon ids: firstImageView from
      // R.id.firstIconView and secondImageView below from R.id.secondIconView.
      id = R.id.firstIconView;
      MyImageViewCompat firstImageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      // Looked up and cast as a plain RecyclerView, so the cast passes for any RecyclerView
      // subclass placed under this id.
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      MyRecyclerView thirdRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      MyMaterialTextView secondTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.secondIconView;
      MyImageViewCompat secondImageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.tipRecyclerView;
      RecyclerView tipRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (tipRecyclerView == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat at the top of the layout. Argument order matches
      // the constructor, which here also matches the field order.
      return new SearchViewBottomBinding((LinearLayoutCompat) root, firstFrameLayout,
          firstTextView, firstRecyclerView, linearLayout, firstImageView, secondRecyclerView,
          secondFrameLayout, thirdRecyclerView, secondTextView, secondImageView, inputEditText,
          tipRecyclerView);
    }
    // Example: if only the input edit text is absent, eleven lookups pass and id stays
    // R.id.inputEditText, so the message ends with id/inputEditText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
