/*
 * Copies a check box's state into the selected field of the History item it was bound to, so the
 * selection lives on the item rather than the view.
 */
package unnamed;

import android.widget.CompoundButton;

/** A row's check box bound to its item's selection; kind 5: a history row (History.selected). */
public final class CheckedChangeLambda implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object item;

    public CheckedChangeLambda(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((History) this.item).selected = checked;
    }
}
