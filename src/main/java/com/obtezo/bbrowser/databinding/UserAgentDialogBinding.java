/*
 * Inflates the user_agent_dialog layout and exposes its BottomDialogViewLinearLayoutCompat root
 * plus the MyRecyclerView found under the ID rootRecyclerView, stored as recyclerView. The
 * one-argument inflate leaves the root unattached. The three-argument form attaches on request,
 * looks up the list, and throws a NullPointerException naming the ID when it is absent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.BottomDialogViewLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class UserAgentDialogBinding implements ViewBinding {
  @NonNull
  public final BottomDialogViewLinearLayoutCompat rootView;

  /**
   * Taken from the ID rootRecyclerView, not an ID matching the field name, so layout edits must
   * keep that ID.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  public UserAgentDialogBinding(@NonNull BottomDialogViewLinearLayoutCompat rootView,
      @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_agent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rootRecyclerView;
      // The cast throws ClassCastException if the view under rootRecyclerView is not a
      // MyRecyclerView.
      MyRecyclerView recyclerView = (MyRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UserAgentDialogBinding((BottomDialogViewLinearLayoutCompat) root,
          recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
