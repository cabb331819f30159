/*
 * A single-method callback for a tap on a view, whose result says whether the tap was consumed.
 */
package unnamed;

import android.view.View;

/**
 * A click on a view that reports whether it was handled (the bottom sheet drag handle's tap
 * moves the sheet to its next state).
 */
public interface ViewClickListener {
    boolean toggleSheetState(View view);
}
