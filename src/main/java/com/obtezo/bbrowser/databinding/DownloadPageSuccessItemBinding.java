/*
 * Inflates download_page_success_item into a LinearLayoutCompat root and binds a Button, a
 * MaterialCheckBox, a MyShapeableImageView and two MyMaterialTextView views. The three-argument
 * inflate resolves five IDs in order; unlike the in-progress item, it passes every child it looks
 * up to the constructor. An absent child stops inflation with a NullPointerException carrying its
 * resource name. Afterwards, callers use the final fields directly.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class DownloadPageSuccessItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MyShapeableImageView imageView;

  @NonNull
  public final MyMaterialTextView textView;

  @NonNull
  public final MyMaterialTextView textView1;

  /**
   * The two MyMaterialTextView parameters share a type, so a swapped call compiles and binds the
   * texts crosswise. Their order here and in inflate must match.
   */
  public DownloadPageSuccessItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button button, @NonNull MaterialCheckBox checkBox,
      @NonNull MyShapeableImageView imageView, @NonNull MyMaterialTextView textView,
      @NonNull MyMaterialTextView textView1) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPageSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPageSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, while attaching is done explicitly below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.download_page_success_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before any lookup. Because attaching
      // comes first, a later failed lookup leaves the root in the parent.
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // Every break jumps past the return to the throw, so control reaches the throw only when a
    // lookup returned null.
    missingId: {
      id = 2131296420;
      Button button = (Button) ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296437;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296781;
      // Throws ClassCastException if this ID holds a view that is not a MyShapeableImageView.
      MyShapeableImageView imageView =
          (MyShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297072;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297194;
      MyMaterialTextView textView1 = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. Each child found is passed on in lookup order,
      // with the root cast to LinearLayoutCompat.
      return new DownloadPageSuccessItemBinding((LinearLayoutCompat) root, button, checkBox,
          imageView, textView, textView1);
    }
    // getResourceName throws Resources.NotFoundException rather than returning a name if the ID is
    // unknown to the app's resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
