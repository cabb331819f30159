/*
 * Computes where content of one size sits inside a larger space, with each bias running from -1 at
 * the start edge to 1 at the end edge. Both sizes arrive as packed longs holding width in the high
 * 32 bits and height in the low 32 bits, and the offset goes back in the same layout. For
 * right-to-left layouts the horizontal bias is mirrored. equals, hashCode and toString depend on
 * just the two bias values.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float f = 2;
        // Half of the free space on each axis. Example: space width 100 and content width 40 give
        // 30, so a bias of -1 places x at 0, 0 at 30, and 1 at 60.
        float halfWidth = (((int) (space >> 32)) - ((int) (size >> 32))) / f;
        float halfHeight = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / f;
        float sign = 1;
        if (layoutDirection != LayoutDirection.Ltr) {
            sign = -1;
        }
        // Negating the bias for any direction other than Ltr mirrors it: bias -1 in Rtl gives
        // factor 2 and x = 60 in the example above, the far edge.
        float horizontalFactor = (sign * this.horizontalBias) + 1;
        float verticalFactor = 1 + this.verticalBias;
        int x = Math.round(halfWidth * horizontalFactor);
        int y = Math.round(halfHeight * verticalFactor);
        // x in the high 32 bits, y in the low 32 bits
        return (y & 4294967295L) | ((long) x << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier so that swapping the two biases changes the hash.
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return AppendUtil.appendAndClose(sb, this.verticalBias, ')');
    }
}
