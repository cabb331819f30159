/*
 * Binds long_click_view: a MyLinearLayoutCompat root with a MyRecyclerView and a
 * MyMaterialTextView. The three-argument inflate inflates without attaching, adds the root to the
 * parent when asked, then looks up recyclerView and textView in that order. The first one not
 * found ends the labeled block early and its id is named in a NullPointerException. Otherwise both
 * views and the cast root go to the constructor.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class LongClickViewBinding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyMaterialTextView textView;

  public LongClickViewBinding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongClickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.long_click_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child view; the first one missing is reported.
    int id;
    missingId: {
      // If both children are missing, only recyclerView is reported, because it is checked first.
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      MyMaterialTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MyLinearLayoutCompat.
      return new LongClickViewBinding((MyLinearLayoutCompat) root, recyclerView, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
