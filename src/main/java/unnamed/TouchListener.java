/*
 * Only carries its two public fields; with no overrides, every boolean gesture callback returns
 * SimpleOnGestureListener's false.
 */
package unnamed;

import android.view.GestureDetector;

/**
 * The gesture listener ViewHost (kind 26, a touch-slop host) gives its GestureDetector; kind and
 * target say for whom it listens. It consumes no gesture (the platform's defaults).
 */
public final class TouchListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
