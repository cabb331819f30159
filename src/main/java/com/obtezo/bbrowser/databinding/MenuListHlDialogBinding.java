/*
 * Binds menu_list_hl_dialog: a MyNestedScrollView root holding two TextInputEditText fields, a
 * TextInputLayout, a MaterialButton and seven SwitchMaterial views. The three-argument inflate
 * inflates the layout unattached, attaches it to the parent when asked, then looks up the eleven
 * ids one after another inside a labeled block. A lookup returning null breaks out with id still
 * holding that lookup's id, which the code after the block turns into a NullPointerException
 * message. When all eleven are found, the views go to the constructor and are kept in final
 * fields.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;
import view.MyNestedScrollView;

import androidx.viewbinding.ViewBindings;

public final class MenuListHlDialogBinding implements ViewBinding {
  @NonNull
  public final MyNestedScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final SwitchMaterial switch3;

  @NonNull
  public final SwitchMaterial switch4;

  @NonNull
  public final SwitchMaterial switch5;

  @NonNull
  public final SwitchMaterial switch6;

  @NonNull
  public final SwitchMaterial switch7;

  /**
   * Parameter order follows the lookup order in inflate (editText1, textInputLayout, editText2,
   * button, then switch1 to switch7), not the field declaration order. A direct caller must pass
   * them in this order.
   */
  public MenuListHlDialogBinding(@NonNull MyNestedScrollView rootView,
      @NonNull TextInputEditText editText1, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText editText2, @NonNull MaterialButton button,
      @NonNull SwitchMaterial switch1, @NonNull SwitchMaterial switch2,
      @NonNull SwitchMaterial switch3, @NonNull SwitchMaterial switch4,
      @NonNull SwitchMaterial switch5, @NonNull SwitchMaterial switch6,
      @NonNull SwitchMaterial switch7) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.textInputLayout = textInputLayout;
    this.editText2 = editText2;
    this.button = button;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListHlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListHlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here. Attaching is left to the
    // addView call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.menu_list_hl_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.editText1;
      TextInputEditText editText1 = ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(root, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.editText2;
      TextInputEditText editText2 = ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      // The switches are checked in numeric order, so with switch2 and switch5 both missing the
      // message names switch2.
      id = R.id.switch1;
      SwitchMaterial switch1 = ViewBindings.findChildViewById(root, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      SwitchMaterial switch2 = ViewBindings.findChildViewById(root, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      SwitchMaterial switch3 = ViewBindings.findChildViewById(root, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch4;
      SwitchMaterial switch4 = ViewBindings.findChildViewById(root, id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.switch5;
      SwitchMaterial switch5 = ViewBindings.findChildViewById(root, id);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.switch6;
      SwitchMaterial switch6 = ViewBindings.findChildViewById(root, id);
      if (switch6 == null) {
        break missingId;
      }

      id = R.id.switch7;
      SwitchMaterial switch7 = ViewBindings.findChildViewById(root, id);
      if (switch7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MyNestedScrollView.
      return new MenuListHlDialogBinding((MyNestedScrollView) root, editText1, textInputLayout,
          editText2, button, switch1, switch2, switch3, switch4, switch5, switch6, switch7);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
