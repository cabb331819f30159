/*
 * Copies a switch's new state into the enabled field of the RetryConfig it was bound to; nothing
 * is saved here.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * Switch listeners of list rows, by kind: 7 a search source row (MultiTypeViewAdapter kind 6):
 * the source (a RetryConfig of the edited list) is switched on or off; the list is stored when
 * the editor is confirmed.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object item;

    public CheckedListener(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    /**
     * item must be a RetryConfig, or the cast throws ClassCastException.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((RetryConfig) this.item).enabled = isChecked;
    }
}
