/*
 * Adds nothing to FadeHolder and only passes the view to its constructor.
 */
package unnamed;

import android.view.View;

/**
 * The faded view of a dialog.
 */
public class DialogFadeHolder extends FadeHolder {
    public DialogFadeHolder(View view) {
        super(view);
    }
}
