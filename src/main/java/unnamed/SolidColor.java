/*
 * A brush of one packed color, painted onto a DrawContext with its alpha scaled by a factor and
 * any shader cleared.
 */
package unnamed;

public final class SolidColor extends BaseRecord {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses ColorHelper.isSame rather than comparing the raw longs.
        return (obj instanceof SolidColor) && ColorHelper.isSame(this.value, ((SolidColor) obj).value);
    }

    public final int hashCode() {
        int stable = ColorHelper.stable;
        return Long.hashCode(this.value);
    }

    @Override
    public final void applyTo(float f, long l, DrawContext context) {
        context.setAlpha(1.0f);
        long value = this.value;
        // A factor of 1 skips the alpha rewrite; a factor of 0.5 halves the color's existing
        // alpha.
        if (f != 1.0f) {
            value = ColorHelper.withAlpha(value, ColorHelper.alpha(value) * f);
        }
        context.setColor(value);
        // Drops any leftover shader so the plain color shows.
        if (context.shader != null) {
            context.shader = null;
            context.paint.setShader(null);
        }
    }

    public final String toString() {
        return "SolidColor(value=" + ColorHelper.describe(this.value) + ")";
    }
}
