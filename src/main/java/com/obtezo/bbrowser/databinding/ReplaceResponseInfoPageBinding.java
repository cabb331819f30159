/*
 * Inflates replace_response_info_page and keeps only its MyLinearLayoutCompat root. The three text
 * input fields and the BzToolBar are looked up solely to reject a layout that lacks one of them,
 * so callers that need those children find them through getRoot. The one-argument inflate yields a
 * detached view.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.toolbar.BzToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplaceResponseInfoPageBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  public ReplaceResponseInfoPageBinding(@NonNull MyLinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceResponseInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceResponseInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replace_response_info_page, parent, false);
    // With a null parent, passing true here throws a NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The checks run description_editText, pattern_editText, replace_editText, toolBar; e.g. if
      // only replace_editText is missing, the first two pass and the exception names
      // replace_editText.
      id = R.id.description_editText;
      TextInputEditText descriptionEditText = ViewBindings.findChildViewById(root, R.id.description_editText);
      if (descriptionEditText != null) {
        id = R.id.pattern_editText;
        TextInputEditText patternEditText = ViewBindings.findChildViewById(root, R.id.pattern_editText);
        if (patternEditText != null) {
          id = R.id.replace_editText;
          TextInputEditText replaceEditText = ViewBindings.findChildViewById(root, R.id.replace_editText);
          if (replaceEditText != null) {
            id = R.id.toolBar;
            BzToolBar toolBar = ViewBindings.findChildViewById(root, R.id.toolBar);
            if (toolBar != null) {
              // The cast succeeds only if the layout's root element is a MyLinearLayoutCompat or a
              // subclass of it.
              return new ReplaceResponseInfoPageBinding((MyLinearLayoutCompat) root);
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
