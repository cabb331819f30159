/*
 * Extends InsetsImpl28 with the system-gesture, mandatory-system-gesture and tappable-element
 * insets read from the platform WindowInsets in platformInsets. Each is converted through
 * EdgeInsets.of on first request and then cached in its field. Both constructors clear these three
 * caches, so a copy does not keep the cached values of the instance it was built from.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl29 extends InsetsImpl28 {
    public EdgeInsets mandatorySystemGestureInsets;
    public EdgeInsets systemGestureInsets;
    public EdgeInsets tappableElementInsets;

    public InsetsImpl29(InsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public InsetsImpl29(InsetsCompat host, InsetsImpl29 other) {
        super(host, other);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // WindowInsets.inset returns a new platform object shrunk by the four amounts; it is
        // wrapped with a null host.
        return InsetsCompat.wrap(null, platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        // A null field means the value has not been requested yet; the lookup then happens only
        // once per instance.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = EdgeInsets.of(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = EdgeInsets.of(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = EdgeInsets.of(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public void setStableInsets(EdgeInsets stableInsets) {
        // Intentionally does nothing.
    }
}
