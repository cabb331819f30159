package unnamed;

/**
 * Compose's geometry Rect under its short code (the selection copy's bounds): a FloatRect with
 * c() = topLeft and b() = size as packed values, and e = Rect.Zero.
 */
public final class q93 extends FloatRect {
    public static final q93 e = new q93(0.0f, 0.0f, 0.0f, 0.0f);

    public q93(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** The top-left corner, packed (x high, y low). */
    public final long c() {
        return PackedOffset.of(this.left, this.top);
    }

    /** The size, packed as a Compose Size (width high, height low). */
    public final long b() {
        return PackedOffset.of(this.right - this.left, this.bottom - this.top);
    }

    /** The rectangle at a packed offset with a packed size (Compose's Rect(offset, size)). */
    public static q93 of(long offset, long size) {
        float x = PackedOffset.x(offset);
        float y = PackedOffset.y(offset);
        return new q93(x, y, x + PackedOffset.x(size), y + PackedOffset.y(size));
    }
}
