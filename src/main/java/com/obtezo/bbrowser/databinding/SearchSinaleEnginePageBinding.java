/*
 * Inflates the search_sinale_engine_page layout and binds three text inputs, a submit button and a
 * title text view under a LinearLayoutCompat root. inflate resolves six ids in order, including a
 * TextInputLayout that must be present. It either returns the binding or throws, naming the first
 * id not found.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchSinaleEnginePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText firstInputEditText;

  @NonNull
  public final TextInputEditText secondInputEditText;

  @NonNull
  public final MyMaterialButton submitButton;

  @NonNull
  public final TextInputEditText thirdInputEditText;

  @NonNull
  public final MyMaterialTextView titleTextView;

  /**
   * Parameter order differs from field order: thirdInputEditText comes before submitButton here,
   * so positional calls must follow this signature.
   */
  public SearchSinaleEnginePageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText firstInputEditText,
      @NonNull TextInputEditText secondInputEditText,
      @NonNull TextInputEditText thirdInputEditText, @NonNull MyMaterialButton submitButton,
      @NonNull MyMaterialTextView titleTextView) {
    this.rootView = rootView;
    this.firstInputEditText = firstInputEditText;
    this.secondInputEditText = secondInputEditText;
    this.submitButton = submitButton;
    this.thirdInputEditText = thirdInputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSinaleEnginePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSinaleEnginePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the addView below rather than by the inflater; parent is used
    // only for the root's layout params.
    View root = inflater.inflate(R.layout.search_sinale_engine_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // At the first null lookup the code breaks out with id naming that view; success returns from
    // inside the block.
    missingId: {
      id = R.id.firstInputEditText;
      TextInputEditText firstInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      id = R.id.secondInputEditText;
      TextInputEditText secondInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      // The layout must hold a TextInputLayout with this id, or inflate throws naming it.
      id = R.id.secondInputLayout;
      TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MyMaterialButton submitButton = (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (submitButton == null) {
        break missingId;
      }

      // thirdInputEditText is resolved from R.id.nameTextView, so the field and the layout id
      // carry different names.
      id = R.id.nameTextView;
      TextInputEditText thirdInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (thirdInputEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MyMaterialTextView titleTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with thirdInputEditText before submitButton. The
      // root cast needs a LinearLayoutCompat.
      return new SearchSinaleEnginePageBinding((LinearLayoutCompat) root, firstInputEditText,
          secondInputEditText, thirdInputEditText, submitButton, titleTextView);
    }
    // Example: if submitButton is missing, three lookups pass and id stays R.id.submitButton, so
    // the message ends with id/submitButton.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
