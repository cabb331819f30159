/*
 * Inflates the search_group_engine_page layout, whose root is a MyLinearLayoutCompat, and exposes
 * two buttons, two text inputs, a recycler view and a title text view. Seven ids are checked in
 * turn during inflate. The first one not found ends the lookups and is reported in a
 * NullPointerException, and the binding is built only when all seven are found.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class SearchGroupEnginePageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialButton firstButton;

  @NonNull
  public final TextInputEditText firstInputEditText;

  @NonNull
  public final MyMaterialButton secondButton;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextInputEditText secondInputEditText;

  @NonNull
  public final MyMaterialTextView titleTextView;

  /**
   * Stores the views as given. Field names do not all match layout ids, so the rest of the code
   * sees these parameter names rather than the ids.
   */
  public SearchGroupEnginePageBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull MyMaterialButton firstButton, @NonNull TextInputEditText firstInputEditText,
      @NonNull MyMaterialButton secondButton, @NonNull MyRecyclerView recyclerView,
      @NonNull TextInputEditText secondInputEditText,
      @NonNull MyMaterialTextView titleTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstInputEditText = firstInputEditText;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
    this.secondInputEditText = secondInputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGroupEnginePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGroupEnginePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred and done by hand below, so parent only supplies layout params here.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_group_engine_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and break to the shared error path at the first null. The
    // labelled block ends with a return, so falling out of it happens only on failure.
    missingId: {
      id = R.id.firstButton;
      MyMaterialButton firstButton = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstInputEditText;
      TextInputEditText firstInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      // Each field is found under the id given here, which differs from the field name for
      // secondButton, bound to R.id.submitButton, and secondInputEditText, bound to
      // R.id.nameTextView.
      id = R.id.submitButton;
      MyMaterialButton secondButton = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextInputEditText secondInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MyMaterialTextView titleTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout must also contain a MaterialCardView with R.id.topCardView, or inflate throws
      // naming it.
      id = R.id.topCardView;
      MaterialCardView topCardView = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (topCardView == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a MyLinearLayoutCompat rather than a
      // plain LinearLayoutCompat.
      return new SearchGroupEnginePageBinding((MyLinearLayoutCompat) root, firstButton,
          firstInputEditText, secondButton, recyclerView, secondInputEditText, titleTextView);
    }
    // Example: if every view is present except the title text view, five lookups pass, the sixth
    // fails, and the message names R.id.titleTextView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
