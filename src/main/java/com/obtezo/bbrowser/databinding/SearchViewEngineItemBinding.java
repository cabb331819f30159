/*
 * Inflates the search_view_engine_item layout and binds its single TextView under a
 * LinearLayoutCompat root, throwing with the id's resource name if the text view is absent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class SearchViewEngineItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textView;

  public SearchViewEngineItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewEngineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewEngineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_view_engine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With only one child to resolve, the check throws inline instead of using a labelled block.
    // The cast fails if the view under this id is not a TextView.
    int id = R.id.textView;
    TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // The root cast requires the layout's top element to be a LinearLayoutCompat.
    return new SearchViewEngineItemBinding((LinearLayoutCompat) root, textView);
  }
}
