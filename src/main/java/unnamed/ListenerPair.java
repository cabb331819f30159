/*
 * Adapts two optional suppliers to the platform's animation callback, calling the matching one as
 * an animated drawable starts or ends.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * An animated drawable's start and end callbacks (Coil's animation-start / animation-end
 * listeners); either may be null.
 */
public final class ListenerPair extends Animatable2.AnimationCallback {
    public final Supplier2 onStart;
    public final Supplier2 onEnd;

    public ListenerPair(Supplier2 onStart, Supplier2 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        if (this.onStart != null) {
            // Only get() is run, for its effect; the value it returns is dropped.
            this.onStart.get();
        }
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        if (this.onEnd != null) {
            // Checked separately from onStart, so a pair with only an end supplier still works.
            this.onEnd.get();
        }
    }
}
