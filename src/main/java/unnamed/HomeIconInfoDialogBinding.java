/*
 * Holds the views of one inflated icon dialog so the dialog code reaches each one by field instead
 * of looking it up by id. Every field is final and set once by the constructor, in its parameter
 * order. The two nested bindings, ba and icon, carry their own child views. getRoot hands the
 * Column to whoever shows the dialog, which makes it the view attached to the window.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import view.Column;
import view.M3Button;

/**
 * This version's views of R.layout.home_icon_info_dialog (the home icon edit dialog), built by
 * ValueProvider2 kind 7: the dialog buttons row (ba), the font and background colour buttons, the
 * logo url field and its layout, the title and url fields, the icon preview card, the icon type
 * button and the logo picker button.
 */
public final class HomeIconInfoDialogBinding implements ViewBinding {
    public final Column root;
    public final DialogButtonsBinding ba;
    public final M3Button edFontColor;
    public final TextInputEditText edLogoUrl;
    public final TextInputLayout edLogoUrlLay;
    public final TextInputEditText edTitle;
    public final TextInputEditText edUrl;
    public final M3Button edBgColor;
    public final ItemCardBinding icon;
    public final M3Button iconType;
    public final M3Button selectLogoUrl;

    public HomeIconInfoDialogBinding(Column root, DialogButtonsBinding ba, M3Button edFontColor,
            TextInputEditText edLogoUrl, TextInputLayout edLogoUrlLay, TextInputEditText edTitle,
            TextInputEditText edUrl, M3Button edBgColor, ItemCardBinding icon, M3Button iconType,
            M3Button selectLogoUrl) {
        this.root = root;
        this.ba = ba;
        this.edFontColor = edFontColor;
        this.edLogoUrl = edLogoUrl;
        this.edLogoUrlLay = edLogoUrlLay;
        this.edTitle = edTitle;
        this.edUrl = edUrl;
        this.edBgColor = edBgColor;
        this.icon = icon;
        this.iconType = iconType;
        this.selectLogoUrl = selectLogoUrl;
    }

    /**
     * The ViewBinding contract: the returned view is the whole layout, and every field above sits
     * inside it.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
