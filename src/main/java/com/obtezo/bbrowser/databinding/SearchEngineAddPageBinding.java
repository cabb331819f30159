/*
 * Inflates search_engine_add_page and keeps only its LinearLayoutCompat root, so the instance
 * offers nothing beyond getRoot. The three-argument inflate first confirms that twelve children
 * exist: buttons, text inputs, a list, a card with id toolBar and a nested LinearLayoutCompat. It
 * then wraps the root, and none of the found child references survive the call. Callers that need
 * a child must look it up under the returned root. A missing child aborts inflation with a
 * NullPointerException carrying its resource name.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchEngineAddPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public SearchEngineAddPageBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEngineAddPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEngineAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself even when a parent is
    // given, letting the root be cast and, when asked, added to the parent below.
    View root = inflater.inflate(R.layout.search_engine_add_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The twelve checks run in the order written and stop at the first null; e.g. with list
      // absent, the eight lookups before it succeed, id is left on list, and name_editText,
      // url_rules and toolBar are skipped.
      id = R.id.AddButton;
      MyMaterialButton addButton = ViewBindings.findChildViewById(root, R.id.AddButton);
      if (addButton != null) {
        // SearchEngineAddPage is a child id inside this layout; finding it does not make it the
        // binding's root, which stays the inflated view.
        id = R.id.SearchEngineAddPage;
        LinearLayoutCompat searchEngineAddPage = ViewBindings.findChildViewById(root, R.id.SearchEngineAddPage);
        if (searchEngineAddPage != null) {
          id = R.id.back;
          MyImageViewCompat back = ViewBindings.findChildViewById(root, R.id.back);
          if (back != null) {
            id = R.id.browser_button;
            MyMaterialButton browserButton = ViewBindings.findChildViewById(root, R.id.browser_button);
            if (browserButton != null) {
              id = R.id.pattern_editText;
              TextInputEditText patternEditText = ViewBindings.findChildViewById(root, R.id.pattern_editText);
              if (patternEditText != null) {
                id = R.id.replace_editText;
                TextInputEditText replaceEditText = ViewBindings.findChildViewById(root, R.id.replace_editText);
                if (replaceEditText != null) {
                  id = R.id.child_url_box;
                  TextInputLayout childUrlBox = ViewBindings.findChildViewById(root, R.id.child_url_box);
                  if (childUrlBox != null) {
                    id = R.id.delete;
                    MyImageViewCompat delete = ViewBindings.findChildViewById(root, R.id.delete);
                    if (delete != null) {
                      id = R.id.list;
                      MyRecyclerView list = ViewBindings.findChildViewById(root, R.id.list);
                      if (list != null) {
                        id = R.id.name_editText;
                        TextInputEditText nameEditText = ViewBindings.findChildViewById(root, R.id.name_editText);
                        if (nameEditText != null) {
                          id = R.id.url_rules;
                          MyMaterialTextView urlRules = ViewBindings.findChildViewById(root, R.id.url_rules);
                          if (urlRules != null) {
                            id = R.id.toolBar;
                            // Here toolBar is expected to be a MaterialCardView; the assignment's
                            // type decides the check, so a view of a different class under this id
                            // fails with a ClassCastException.
                            MaterialCardView toolBar = ViewBindings.findChildViewById(root, R.id.toolBar);
                            if (toolBar != null) {
                              return new SearchEngineAddPageBinding((LinearLayoutCompat) root);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reached only by the break above, with id holding the first child that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
