/*
 * Binds the pagemanage_view layout but keeps only its LinearLayoutCompat root. Inflate still looks
 * up nine children in order (add, addicon, back, backicon, iconp, rec, removeAll, removeAllIcon,
 * toggle) and throws NullPointerException naming the first one missing. The found views are
 * discarded, so callers must locate the children themselves through getRoot. The layout is
 * therefore checked for completeness at inflate time, even though the binding exposes no child.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

/**
 * Unlike its grid counterpart, this binding expects a LinearLayoutCompat root and an iconp child
 * of type MyLinearLayoutCompat.
 */
public final class PagemanageViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Only the root is stored, so this binding offers no shortcut to any child view.
   */
  public PagemanageViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagemanageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagemanageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagemanage_view, parent, false);
    // Attaching is manual because inflation always passes false; true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported by its resource name.
    int id;
    // Each step records id before the search, so when the block is left by a break, id names the
    // failing child.
    missingId: {
      id = R.id.add;
      FrameLayout add = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addicon;
      MyImageViewCompat addicon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (addicon == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backicon;
      MyImageViewCompat backicon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.iconp;
      // Here iconp is cast to MyLinearLayoutCompat; a view of another type with this id would
      // raise ClassCastException, not the missing-view error.
      MyLinearLayoutCompat iconp = (MyLinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (iconp == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.removeAll;
      FrameLayout removeAll = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (removeAll == null) {
        break missingId;
      }

      id = R.id.removeAllIcon;
      MyImageViewCompat removeAllIcon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (removeAllIcon == null) {
        break missingId;
      }

      id = R.id.toggle;
      MyImageViewCompat toggle = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new PagemanageViewBinding((LinearLayoutCompat) root);
    }
    // The resource name, not the numeric id, goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
