/*
 * Inflates a form-like page rooted in a MyLinearLayoutCompat and looks up thirteen child views:
 * three check boxes, three radio buttons, a RadioGroup, an AppCompatEditText, three
 * TextInputEditText fields, an icon and a title. Every view found is stored in a matching final
 * field. The one-argument inflate forwards to the full form with no parent and no attach. The
 * lookups run in a fixed order, and the first one that returns null ends inflation with a
 * NullPointerException naming that view, so a binding is returned only when all thirteen exist.
 */
package com.obtezo.bbrowser.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor. When the binding is built by inflate, none
 * of them is null.
 */
public final class JavaScriptInfoPageBinding implements ViewBinding {
    @NonNull
    public final MyLinearLayoutCompat rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final MaterialCheckBox checkBox2;

    @NonNull
    public final MaterialCheckBox checkBox3;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final MaterialRadioButton radioButton2;

    @NonNull
    public final MaterialRadioButton radioButton3;

    /**
     * The binding keeps the group as its own field and does not relate it to the three radio
     * button fields.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * editText is an AppCompatEditText, while the three inputText fields are TextInputEditText;
     * the casts in inflate must match these declared types or a ClassCastException is thrown.
     */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final TextInputEditText inputText2;

    @NonNull
    public final TextInputEditText inputText3;

    @NonNull
    public final MyImageViewCompat icon;

    @NonNull
    public final MyMaterialTextView titleText;

    /**
     * inflate depends on this parameter order: root, three check boxes, three radio buttons, the
     * group, editText, three inputText fields, icon, titleText. Same-typed neighbours such as the
     * check boxes could be swapped without a compile error.
     */
    public JavaScriptInfoPageBinding(@NonNull MyLinearLayoutCompat rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull MaterialCheckBox checkBox2,
            @NonNull MaterialCheckBox checkBox3, @NonNull MaterialRadioButton radioButton,
            @NonNull MaterialRadioButton radioButton2, @NonNull MaterialRadioButton radioButton3,
            @NonNull RadioGroup radioGroup, @NonNull AppCompatEditText editText,
            @NonNull TextInputEditText inputText, @NonNull TextInputEditText inputText2,
            @NonNull TextInputEditText inputText3, @NonNull MyImageViewCompat icon,
            @NonNull MyMaterialTextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.editText = editText;
        this.inputText = inputText;
        this.inputText2 = inputText2;
        this.inputText3 = inputText3;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static JavaScriptInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JavaScriptInfoPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493044, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step assigns id before its lookup. A null lookup breaks here with id still set, so
        // if, for example, radioGroup is the first missing view, the seven views before it have
        // been found and the six after it are never searched.
        missingId: {
            id = 2131296438;
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131296439;
            MaterialCheckBox checkBox2 = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = 2131296440;
            MaterialCheckBox checkBox3 = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox3 == null) {
                break missingId;
            }

            id = 2131296485;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(root, id);
            if (radioButton == null) {
                break missingId;
            }

            id = 2131296486;
            MaterialRadioButton radioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(root, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = 2131296487;
            MaterialRadioButton radioButton3 = (MaterialRadioButton) ViewBindings.findChildViewById(root, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = 2131296488;
            // The RadioGroup is looked up on the root like the other children, not inside the
            // radio buttons.
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = 2131296575;
            AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131296591;
            // The three inputText lookups are independent; a later one is reached only if the
            // earlier ones returned non-null.
            TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (inputText == null) {
                break missingId;
            }

            id = 2131296592;
            TextInputEditText inputText2 = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (inputText2 == null) {
                break missingId;
            }

            id = 2131296594;
            TextInputEditText inputText3 = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (inputText3 == null) {
                break missingId;
            }

            id = 2131296884;
            MyImageViewCompat icon = (MyImageViewCompat) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297170;
            MyMaterialTextView titleText = (MyMaterialTextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            // Every local found above is passed through in constructor order, so each field holds
            // the view of the same name.
            return new JavaScriptInfoPageBinding((MyLinearLayoutCompat) root, checkBox,
                    checkBox2, checkBox3, radioButton, radioButton2, radioButton3, radioGroup,
                    editText, inputText, inputText2, inputText3, icon, titleText);
        }
        // Reached only through a break; the resource name of the failed id is appended to the
        // fixed message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
