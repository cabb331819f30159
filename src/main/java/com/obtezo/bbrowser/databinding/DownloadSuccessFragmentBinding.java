/*
 * Binds the download_success_fragment layout: inflate builds the views and calls bind, which finds
 * the MyRecyclerView with id rec and stores it next to the root ConstraintLayout. A tree already
 * inflated from this layout can go straight to bind and passes through the same single lookup and
 * error path.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;

public final class DownloadSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRecyclerView rec;

  private DownloadSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRecyclerView rec) {
    this.rootView = rootView;
    this.rec = rec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, and its layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_success_fragment, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSuccessFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // If rec is not found, the code jumps past the return, and id still names rec for the error
    // message built below.
    missingId: {
      id = R.id.rec;
      MyRecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      return new DownloadSuccessFragmentBinding((ConstraintLayout) rootView, rec);
    }
    // The full resource name, of the form package:id/rec, makes the exception say which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
