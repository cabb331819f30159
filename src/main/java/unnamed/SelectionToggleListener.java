/*
 * Copies each new checked state of a check box into the bound FileItem's selected flag, so the
 * item's selection always follows the box.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * A check box bound to a list item's selection; kind 2: a download row (FileItem.selected).
 */
public final class SelectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object item;

    public SelectionToggleListener(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((FileItem) this.item).selected = checked;
    }
}
