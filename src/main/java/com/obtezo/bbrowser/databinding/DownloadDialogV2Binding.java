/*
 * Inflates the download_dialog_v2 layout and binds its MyLinearLayoutCompat root plus sixteen
 * children: text views, two TextInputEditText fields, two IndicatorSeekBar controls, buttons, an
 * image view and nested layouts. The three-argument inflate resolves seventeen IDs in sequence.
 * Sixteen results go to the constructor, while the container found at the thirteenth step is
 * checked but not stored. The first ID that resolves to null stops inflation with that view's
 * resource name. After construction, callers reach every bound child through the final fields.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBindings;

public final class DownloadDialogV2Binding implements ViewBinding {
  @NonNull
  public final MyLinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialTextView downloadCancel;

  @NonNull
  public final MyMaterialTextView downloadComplete;

  /**
   * One of two TextInputEditText fields that the constructor tells apart only by position.
   */
  @NonNull
  public final TextInputEditText downloadFileNameEdit;

  @NonNull
  public final TextInputEditText downloadSavePathEdit;

  @NonNull
  public final MyMaterialTextView downloadTime;

  @NonNull
  public final LinearLayoutCompat downloadUrl;

  @NonNull
  public final MyImageViewCompat downloadUrlClose;

  @NonNull
  public final MyMaterialButton downloadUrlDetectionStart;

  /**
   * This and the next field are both IndicatorSeekBar, so only argument position keeps them apart.
   */
  @NonNull
  public final IndicatorSeekBar downloadUrlThreadC;

  @NonNull
  public final IndicatorSeekBar downloadUrlThreadC2;

  @NonNull
  public final MyMaterialButton downloadUrlThreadCDetectionAlignment;

  @NonNull
  public final MyMaterialTextView downloadUrlThreadCDetectionInfo;

  /**
   * Holds a MyLinearLayoutCompat distinct from rootView, taken from its own lookup in inflate.
   */
  @NonNull
  public final MyLinearLayoutCompat downloadUrlThreadCDetectionInfoLinearLayout;

  @NonNull
  public final MyMaterialTextView downloadUrlThreadCDetectionText;

  @NonNull
  public final MyMaterialTextView downloadUrlThreadCText;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  /**
   * Several parameters share a type: six MyMaterialTextView, two TextInputEditText, two
   * IndicatorSeekBar, two MyMaterialButton and two LinearLayoutCompat. A swap among same-typed
   * arguments compiles silently, so this order and the call in inflate must stay aligned.
   */
  public DownloadDialogV2Binding(@NonNull MyLinearLayoutCompat rootView,
      @NonNull MyMaterialTextView downloadCancel, @NonNull MyMaterialTextView downloadComplete,
      @NonNull TextInputEditText downloadFileNameEdit,
      @NonNull TextInputEditText downloadSavePathEdit, @NonNull MyMaterialTextView downloadTime,
      @NonNull LinearLayoutCompat downloadUrl, @NonNull MyImageViewCompat downloadUrlClose,
      @NonNull MyMaterialButton downloadUrlDetectionStart,
      @NonNull IndicatorSeekBar downloadUrlThreadC,
      @NonNull IndicatorSeekBar downloadUrlThreadC2,
      @NonNull MyMaterialButton downloadUrlThreadCDetectionAlignment,
      @NonNull MyMaterialTextView downloadUrlThreadCDetectionInfo,
      @NonNull MyLinearLayoutCompat downloadUrlThreadCDetectionInfoLinearLayout,
      @NonNull MyMaterialTextView downloadUrlThreadCDetectionText,
      @NonNull MyMaterialTextView downloadUrlThreadCText,
      @NonNull LinearLayoutCompat linearLayout2) {
    this.rootView = rootView;
    this.downloadCancel = downloadCancel;
    this.downloadComplete = downloadComplete;
    this.downloadFileNameEdit = downloadFileNameEdit;
    this.downloadSavePathEdit = downloadSavePathEdit;
    this.downloadTime = downloadTime;
    this.downloadUrl = downloadUrl;
    this.downloadUrlClose = downloadUrlClose;
    this.downloadUrlDetectionStart = downloadUrlDetectionStart;
    this.downloadUrlThreadC = downloadUrlThreadC;
    this.downloadUrlThreadC2 = downloadUrlThreadC2;
    this.downloadUrlThreadCDetectionAlignment = downloadUrlThreadCDetectionAlignment;
    this.downloadUrlThreadCDetectionInfo = downloadUrlThreadCDetectionInfo;
    this.downloadUrlThreadCDetectionInfoLinearLayout = downloadUrlThreadCDetectionInfoLinearLayout;
    this.downloadUrlThreadCDetectionText = downloadUrlThreadCDetectionText;
    this.downloadUrlThreadCText = downloadUrlThreadCText;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching, when asked for, happens separately so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.download_dialog_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null. The root is attached before any
      // lookup, so it stays in the parent if a lookup later throws.
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any of the seventeen checks lands on the throw after this block, with id naming
    // the failed view.
    missingId: {
      id = 2131296286;
      MyMaterialTextView downloadCancel =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadCancel == null) {
        break missingId;
      }

      id = 2131296508;
      MyMaterialTextView downloadComplete =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadComplete == null) {
        break missingId;
      }

      id = 2131296577;
      TextInputEditText downloadFileNameEdit =
          (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (downloadFileNameEdit == null) {
        break missingId;
      }

      id = 2131296594;
      TextInputEditText downloadSavePathEdit =
          (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (downloadSavePathEdit == null) {
        break missingId;
      }

      id = 2131296637;
      MyMaterialTextView downloadTime = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadTime == null) {
        break missingId;
      }

      id = 2131296638;
      LinearLayoutCompat downloadUrl = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (downloadUrl == null) {
        break missingId;
      }

      id = 2131296828;
      MyImageViewCompat downloadUrlClose =
          (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
      if (downloadUrlClose == null) {
        break missingId;
      }

      id = 2131296884;
      MyMaterialButton downloadUrlDetectionStart =
          (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (downloadUrlDetectionStart == null) {
        break missingId;
      }

      id = 2131296928;
      IndicatorSeekBar downloadUrlThreadC =
          (IndicatorSeekBar) ViewBindings.findChildViewById(root, id);
      if (downloadUrlThreadC == null) {
        break missingId;
      }

      // The two seek bars are looked up one after the other. Their variables must reach the
      // constructor in this same order, or each field would hold the other control.
      id = 2131296929;
      IndicatorSeekBar downloadUrlThreadC2 =
          (IndicatorSeekBar) ViewBindings.findChildViewById(root, id);
      if (downloadUrlThreadC2 == null) {
        break missingId;
      }

      id = 2131296961;
      MyMaterialButton downloadUrlThreadCDetectionAlignment =
          (MyMaterialButton) ViewBindings.findChildViewById(root, id);
      if (downloadUrlThreadCDetectionAlignment == null) {
        break missingId;
      }

      id = 2131297072;
      MyMaterialTextView downloadUrlThreadCDetectionInfo =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadUrlThreadCDetectionInfo == null) {
        break missingId;
      }

      id = 2131297165;
      // The container found here is checked for presence and type but is not among the constructor
      // arguments.
      MyLinearLayoutCompat detectionContainer =
          (MyLinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (detectionContainer == null) {
        break missingId;
      }

      id = 2131297166;
      // This view and the root are both MyLinearLayoutCompat, yet they are distinct objects from
      // separate sources: one from this lookup, the other from the inflater.
      MyLinearLayoutCompat downloadUrlThreadCDetectionInfoLinearLayout =
          (MyLinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (downloadUrlThreadCDetectionInfoLinearLayout == null) {
        break missingId;
      }

      id = 2131297197;
      MyMaterialTextView downloadUrlThreadCDetectionText =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadUrlThreadCDetectionText == null) {
        break missingId;
      }

      id = 2131297272;
      MyMaterialTextView downloadUrlThreadCText =
          (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
      if (downloadUrlThreadCText == null) {
        break missingId;
      }

      id = 2131297273;
      LinearLayoutCompat linearLayout2 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a MyLinearLayoutCompat; otherwise it
      // throws ClassCastException after all lookups have succeeded.
      return new DownloadDialogV2Binding((MyLinearLayoutCompat) root, downloadCancel,
          downloadComplete, downloadFileNameEdit, downloadSavePathEdit, downloadTime, downloadUrl,
          downloadUrlClose, downloadUrlDetectionStart, downloadUrlThreadC, downloadUrlThreadC2,
          downloadUrlThreadCDetectionAlignment, downloadUrlThreadCDetectionInfo,
          downloadUrlThreadCDetectionInfoLinearLayout, downloadUrlThreadCDetectionText,
          downloadUrlThreadCText, linearLayout2);
    }
    // getResourceName throws Resources.NotFoundException if the failing ID is not a declared
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
