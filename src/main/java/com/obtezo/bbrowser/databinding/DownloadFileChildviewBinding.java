/*
 * View binding for the download file child layout: inflate builds it, and bind requires a single
 * recycler view with ID rec under a FrameLayout root, throwing with the resource name if that view
 * is absent.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyRecyclerView;

public final class DownloadFileChildviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRecyclerView rec;

  private DownloadFileChildviewBinding(@NonNull FrameLayout rootView, @NonNull MyRecyclerView rec) {
    this.rootView = rootView;
    this.rec = rec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadFileChildviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadFileChildviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.download_file_childview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadFileChildviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the block either returns the binding or breaks with id equal to
    // R.id.rec.
    missingId: {
      id = R.id.rec;
      MyRecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DownloadFileChildviewBinding((FrameLayout) rootView, rec);
    }
    // Reached only when rec is missing, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
