/*
 * Implements Compose's Density as an immutable value that pairs a density with a font scale, with
 * equality, hashing and a string form based on both.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public DensityImpl(float density, float fontScale) {
        super();
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final int hashCode() {
        // Computes density * 31 + fontScale over the float hashes, which stays consistent with
        // equals because both use the same two floats.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DensityImpl)) {
            return false;
        }
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches Float.hashCode.
        if(Float.compare(this.density, ((DensityImpl)other).density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, ((DensityImpl)other).fontScale) == 0;
    }

    @Override
    public final String toString() {
        return AppendUtil.appendAndClose(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.fontScale, ')');
    }
}
