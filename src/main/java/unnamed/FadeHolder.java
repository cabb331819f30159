/*
 * Holds a mutable reference to the one view whose alpha an animator changes.
 */
package unnamed;

import android.view.View;

/**
 * A view faded by an animator (AlphaAnimatorListener type 3 sets its alpha on every frame).
 */
public class FadeHolder {
    public View view;

    public FadeHolder(View view) {
        this.view = view;
    }
}
