/*
 * Inflates the search_engine_list_page layout and holds typed references to its root and six child
 * views: four image views, a recycler view and a title text view. Callers use one of the two
 * inflate overloads. These look up each child by id in a fixed order and either build the binding
 * or throw, naming the first id that is absent. getRoot then returns the inflated tree for placing
 * on screen.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class SearchEngineListPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat firstImageView;

  @NonNull
  public final MyImageViewCompat secondImageView;

  @NonNull
  public final MyImageViewCompat thirdImageView;

  @NonNull
  public final MyImageViewCompat fourthImageView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyMaterialTextView titleTextView;

  /**
   * Only stores the given views and does no lookup or checking of its own; the inflate methods are
   * the path that verifies each view exists.
   */
  public SearchEngineListPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat firstImageView, @NonNull MyImageViewCompat secondImageView,
      @NonNull MyImageViewCompat thirdImageView, @NonNull MyImageViewCompat fourthImageView,
      @NonNull MyRecyclerView recyclerView, @NonNull MyMaterialTextView titleTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEngineListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEngineListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, which lets the null-parent overload share this
    // path.
    View root = inflater.inflate(R.layout.search_engine_list_page, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the code
    // after the block runs only on failure. A successful pass returns from inside.
    missingId: {
      id = R.id.firstImageView;
      // findChildViewById searches the views under root. The cast throws ClassCastException if the
      // id belongs to a view of another type.
      MyImageViewCompat firstImageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      MyImageViewCompat secondImageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      MyImageViewCompat thirdImageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.fourthImageView;
      MyImageViewCompat fourthImageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MyMaterialTextView titleTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new SearchEngineListPageBinding((LinearLayoutCompat) root, firstImageView,
          secondImageView, thirdImageView, fourthImageView, recyclerView, titleTextView);
    }
    // Example: if thirdImageView is absent, the first two lookups succeed and id stays
    // R.id.thirdImageView. The message then ends with its resource name, in the
    // package:id/thirdImageView form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
