/*
 * Corner size kept in dp and turned into pixels through the given ScreenDensity when resolved.
 */
package unnamed;

public final class CornerSizeDp implements CornerSizeResolver {

    public final float size;

    public CornerSizeDp(float f) {
        this.size = f;
    }

    /**
     * Equal when it is the same instance, or another CornerSizeDp whose size DpValues.equalsValue
     * accepts.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CornerSizeDp) {
                if (DpValues.equalsValue(this.size, ((CornerSizeDp) obj).size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }

    /**
     * The long argument is ignored; only the density and the stored dp size decide the result.
     */
    @Override
    public final float resolve(long j, ScreenDensity density) {
        return density.dpToPx(this.size);
    }
}
