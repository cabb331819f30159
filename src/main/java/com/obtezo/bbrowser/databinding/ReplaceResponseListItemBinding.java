/*
 * Inflates replace_response_list_item, requires its url_rules child to exist, and returns a
 * binding that keeps only the MyLinearLayoutCompat root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplaceResponseListItemBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  public ReplaceResponseListItemBinding(@NonNull MyLinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceResponseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceResponseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replace_response_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block works the other way round from the longer bindings: a found url_rules
    // breaks out to the construction after the block, and a null falls through to the throw inside
    // it.
    missingId: {
      id = R.id.url_rules;
      MyMaterialTextView urlRules = ViewBindings.findChildViewById(root, R.id.url_rules);
      if (urlRules != null) {
        break missingId;
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only through the break above, so url_rules is known to be present; the cast requires
    // a MyLinearLayoutCompat root.
    return new ReplaceResponseListItemBinding((MyLinearLayoutCompat) root);
  }
}
