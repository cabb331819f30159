/*
 * Holds an autocomplete search field and the flag of whether its popup shows; subclasses decide in
 * setPopupVisible how to show or hide it.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

/** A search field with a suggestion popup (TaskDispatcher5 kind 28 mirrors the popup's visibility). */
public abstract class SearchPopupHolder {
    public final AutoCompleteTextView popup;
    public boolean popupShowing;

    public SearchPopupHolder(AutoCompleteTextView popup) {
        this.popup = popup;
    }

    public abstract void setPopupVisible(boolean visible);
}
