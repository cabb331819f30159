/*
 * Inflates the user_agent_dialog_item layout and exposes its LinearLayoutCompat root with a
 * SwitchCompat under switch_view and a MyMaterialTextView under text_view. The lookups run in that
 * order inside a labelled block. The first that returns null breaks out with id still holding its
 * ID, and a NullPointerException names that view. Both found views sit inside rootView.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class UserAgentDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final MyMaterialTextView textView;

  public UserAgentDialogItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat switchView, @NonNull MyMaterialTextView textView) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgentDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgentDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards still lets parent supply layout
    // parameters, while the call returns the layout's own root.
    View root = inflater.inflate(R.layout.user_agent_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (switchView == null) {
        break missingId;
      }

      // If the switch was found but the text view was not, id has already moved to R.id.text_view,
      // so the message ends with id/text_view.
      id = R.id.text_view;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new UserAgentDialogItemBinding((LinearLayoutCompat) root, switchView, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
