/*
 * Binds the home_icon_info_dialog layout, a LinearLayoutCompat root. Its children are text inputs
 * for title, URL and logo URL, two color buttons, an icon-type image, ok and qx buttons, and an
 * embedded home_bar_icon preview. bind looks up the ten required children in a fixed order. For
 * the icon child it delegates to HomeBarIconBinding.bind, so the preview gets its own typed
 * binding, which is held in the icon field. A missing view at either level ends in a
 * NullPointerException naming the missing id.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialButton;

import androidx.viewbinding.ViewBindings;

public final class HomeIconInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyMaterialButton edFontColor;

  @NonNull
  public final TextInputEditText edLogoUrl;

  @NonNull
  public final TextInputLayout edLogoUrlLay;

  @NonNull
  public final TextInputEditText edTitle;

  @NonNull
  public final TextInputEditText edUrl;

  @NonNull
  public final MyMaterialButton edbgcolor;

  /**
   * Unlike the other fields this is a nested binding, not a view; its getRoot() is the view found
   * under R.id.icon.
   */
  @NonNull
  public final HomeBarIconBinding icon;

  @NonNull
  public final MyImageViewCompat iconType;

  @NonNull
  public final MyMaterialButton ok;

  @NonNull
  public final MyMaterialButton qx;

  private HomeIconInfoDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyMaterialButton edFontColor, @NonNull TextInputEditText edLogoUrl,
      @NonNull TextInputLayout edLogoUrlLay, @NonNull TextInputEditText edTitle,
      @NonNull TextInputEditText edUrl, @NonNull MyMaterialButton edbgcolor,
      @NonNull HomeBarIconBinding icon, @NonNull MyImageViewCompat iconType,
      @NonNull MyMaterialButton ok, @NonNull MyMaterialButton qx) {
    this.rootView = rootView;
    this.edFontColor = edFontColor;
    this.edLogoUrl = edLogoUrl;
    this.edLogoUrlLay = edLogoUrlLay;
    this.edTitle = edTitle;
    this.edUrl = edUrl;
    this.edbgcolor = edbgcolor;
    this.icon = icon;
    this.iconType = iconType;
    this.ok = ok;
    this.qx = qx;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the dialog's own root; it is added to parent
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_icon_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edFontColor;
      MyMaterialButton edFontColor = (MyMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (edFontColor == null) {
        break missingId;
      }

      id = R.id.ed_logo_url;
      TextInputEditText edLogoUrl = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edLogoUrl == null) {
        break missingId;
      }

      id = R.id.ed_logo_url_lay;
      TextInputLayout edLogoUrlLay = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (edLogoUrlLay == null) {
        break missingId;
      }

      id = R.id.ed_title;
      TextInputEditText edTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.ed_url;
      TextInputEditText edUrl = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edUrl == null) {
        break missingId;
      }

      id = R.id.edbgcolor;
      MyMaterialButton edbgcolor = (MyMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (edbgcolor == null) {
        break missingId;
      }

      id = R.id.icon;
      // Fetched as a plain View because only the nested bind needs its concrete type;
      // HomeBarIconBinding.bind casts it to ConstraintLayout.
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The nested bind runs before iconType, ok and qx are checked. So if the preview lacks its
      // del child, the exception comes from HomeBarIconBinding.bind and names del, even when later
      // outer views are missing too.
      HomeBarIconBinding binding_icon = HomeBarIconBinding.bind(icon);

      id = R.id.icon_type;
      MyImageViewCompat iconType = (MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.ok;
      MyMaterialButton ok = (MyMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.qx;
      MyMaterialButton qx = (MyMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      // The nested binding, not the raw icon view, is stored, giving callers typed access to the
      // preview's card, del, img, logotv and title.
      return new HomeIconInfoDialogBinding((LinearLayoutCompat) rootView, edFontColor, edLogoUrl,
          edLogoUrlLay, edTitle, edUrl, edbgcolor, binding_icon, iconType, ok, qx);
    }
    // Reached only through a break, with id holding the outer view that was not found; failures
    // inside the preview throw from the nested bind and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
