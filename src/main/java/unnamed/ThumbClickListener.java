/*
 * An empty click listener whose only effect is to make a view take taps.
 */
package unnamed;

import android.view.View;

/**
 * Click listeners of small controls, by kind: 1 a web page's fast-scroll thumb: a tap on it is
 * taken by the thumb (it is clickable, so the page below does not get it) and does nothing else.
 */
public final class ThumbClickListener implements View.OnClickListener {
    public final int kind;

    public ThumbClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * Setting any click listener makes an Android view clickable, so the tap ends at this view
     * with no further work.
     */
    @Override
    public void onClick(View view) {
    }
}
