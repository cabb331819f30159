/*
 * A plain mutable box; nothing here sets, clears or checks the field.
 */
package unnamed;

import android.view.ActionMode;

/** Holds the current text ActionMode (null when none); TaskDispatcher5 kind 2 finishes it. */
public final class ActionModeHolder {
    public ActionMode actionMode;
}
