/*
 * Inflates the web_inpage_search layout and binds a close button, next and previous buttons, a
 * text input and a count text view under a LinearLayoutCompat root. All five children are
 * required. They are found by ID in a fixed order, and the first one missing ends inflation with
 * an exception that names it.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the bound views of one inflated search bar. Each field is final and set once from the
 * constructor.
 */
public final class WebInpageSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyImageViewCompat closeButton;

  @NonNull
  public final MyImageViewCompat nextButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final MyMaterialTextView countText;

  @NonNull
  public final MyImageViewCompat prevButton;

  public WebInpageSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyImageViewCompat closeButton, @NonNull MyImageViewCompat nextButton,
      @NonNull AppCompatEditText searchInput, @NonNull MyMaterialTextView countText,
      @NonNull MyImageViewCompat prevButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.searchInput = searchInput;
    this.countText = countText;
    this.prevButton = prevButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebInpageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebInpageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. A true attachToParent requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.web_inpage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The lookups run in the order closeButton, nextButton, searchInput, countText, prevButton. id
    // always holds the ID of the latest attempt. If searchInput is missing, the break leaves id at
    // R.id.searchInput, and countText and prevButton are never checked.
    missingId: {
      id = R.id.closeButton;
      MyImageViewCompat closeButton = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MyImageViewCompat nextButton = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.countText;
      MyMaterialTextView countText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      MyImageViewCompat prevButton = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (prevButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a LinearLayoutCompat.
      return new WebInpageSearchBinding((LinearLayoutCompat) root, closeButton, nextButton,
          searchInput, countText, prevButton);
    }
    // The numeric ID from the failed lookup becomes its package:type/entry name for the exception
    // text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
