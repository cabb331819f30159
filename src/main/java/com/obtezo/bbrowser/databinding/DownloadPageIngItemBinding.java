/*
 * Inflates the download_page_ing_item layout into a LinearLayoutCompat root and binds a Button, a
 * MaterialCheckBox, a LinearProgressIndicator and four MyMaterialTextView views. The
 * three-argument inflate resolves eight IDs in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. The MyShapeableImageView found third is checked but not
 * passed to the constructor. The other seven children, with the root, fill the final fields that
 * callers use afterwards.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.obtezo.bbrowser.view.MyShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class DownloadPageIngItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as the framework Button rather than a library subclass, so the cast in inflate accepts
   * any Button subclass placed in the layout.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MyMaterialTextView textView;

  /**
   * Progress bar bound directly, so callers can update it without searching the row's views.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MyMaterialTextView textView1;

  @NonNull
  public final MyMaterialTextView textView2;

  @NonNull
  public final MyMaterialTextView textView3;

  /**
   * Four parameters share MyMaterialTextView, so this order and the call in inflate must match; a
   * swap compiles but binds each text to the wrong view.
   */
  public DownloadPageIngItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button button, @NonNull MaterialCheckBox checkBox,
      @NonNull MyMaterialTextView textView,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull MyMaterialTextView textView1, @NonNull MyMaterialTextView textView2,
      @NonNull MyMaterialTextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.textView = textView;
    this.progressIndicator = progressIndicator;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPageIngItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPageIngItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; explicit attaching follows and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.download_page_ing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // Control reaches the code after this block only through a break, so the throw runs only when
    // some lookup returned null.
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
      // Checked for presence and type only; this view is left out of the constructor call.
      MyShapeableImageView fileNameType =
          (MyShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (fileNameType == null) {
        break missingId;
      }

      id = 2131296879;
      MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296926;
      // Throws ClassCastException at the cast if this ID holds a view that is not a
      // LinearProgressIndicator.
      LinearProgressIndicator progressIndicator =
          (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = 2131297072;
      MyMaterialTextView textView1 = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297090;
      MyMaterialTextView textView2 = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297194;
      MyMaterialTextView textView3 = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast. The seven children are passed in
      // lookup order, skipping the image view.
      return new DownloadPageIngItemBinding((LinearLayoutCompat) root, button, checkBox,
          textView, progressIndicator, textView1, textView2, textView3);
    }
    // The message names the first failed ID. For example, if both the button and the checkbox are
    // absent, only the button's name is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
