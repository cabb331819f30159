/*
 * Groups the menu settings form's views so code that fills or reads the form can pass one object:
 * three TextViews for the numeric fields and seven CompoundButtons for the switches. Every field
 * is final and set once by the constructor. Its parameters follow the field order, so two swapped
 * arguments of the same type would bind the wrong views without any error.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The main-menu settings form: icon size, columns (menu_l) and rows (menu_h) as number fields,
 * and the switches of menu_hang_status, menu_scroll_reset, menu_indicator, menu_no_words,
 * menu_ash, menu_show_bottom_btn and menu_scroll2close.
 */
public final class SettingsFormHolder {
    public final TextView menuIconSizeField;
    public final TextView menuLField;
    public final TextView menuHField;
    public final CompoundButton hangStatusCheck;
    public final CompoundButton scrollResetCheck;
    public final CompoundButton indicatorCheck;
    public final CompoundButton noWordsCheck;
    public final CompoundButton ashCheck;
    public final CompoundButton showBottomBtnCheck;
    public final CompoundButton scroll2CloseCheck;

    /**
     * The constructor takes views that were already found; it neither looks them up nor checks
     * them for null.
     */
    public SettingsFormHolder(TextView menuIconSizeField, TextView menuLField, TextView menuHField,
            CompoundButton hangStatusCheck, CompoundButton scrollResetCheck, CompoundButton indicatorCheck,
            CompoundButton noWordsCheck, CompoundButton ashCheck, CompoundButton showBottomBtnCheck,
            CompoundButton scroll2CloseCheck) {
        this.menuIconSizeField = menuIconSizeField;
        this.menuLField = menuLField;
        this.menuHField = menuHField;
        this.hangStatusCheck = hangStatusCheck;
        this.scrollResetCheck = scrollResetCheck;
        this.indicatorCheck = indicatorCheck;
        this.noWordsCheck = noWordsCheck;
        this.ashCheck = ashCheck;
        this.showBottomBtnCheck = showBottomBtnCheck;
        this.scroll2CloseCheck = scroll2CloseCheck;
    }
}
