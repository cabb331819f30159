/*
 * Wraps a rectangle as an outline whose bounds are that rectangle.
 */
package unnamed;

/** A rectangular outline (Compose's Outline.Rectangle): rect is its bounds. */
public final class OutlineWrapper extends BuiltinSerializers {
    public final FloatRect rect;

    public OutlineWrapper(FloatRect rect) {
        this.rect = rect;
    }

    @Override
    public final FloatRect getBounds() {
        return this.rect;
    }
}
