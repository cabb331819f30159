/*
 * Holds the four views of one source row, which are passed in already found. getRoot gives the
 * ConstraintLayout so the adapter can treat the binding as a view provider. It does no lookup or
 * inflation itself.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A row of the search source editor (layout search_key_source_item, MultiTypeViewAdapter kind 6):
 * the most results it shows, whether it is on, its name.
 */
public final class SearchKeySourceBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final TextView maxText;
    public final SwitchCompat enableSwitch;
    public final TextView titleText;

    public SearchKeySourceBinding(ConstraintLayout root, TextView maxText, SwitchCompat enableSwitch, TextView titleText) {
        this.root = root;
        this.maxText = maxText;
        this.enableSwitch = enableSwitch;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
