/*
 * Immutable pair of a decoded image reference and a boolean flag, with value equality over both
 * fields.
 */
package unnamed;

public final class DecodeResult {
    public final DrawableRef image;
    public final boolean sampled;

    public DecodeResult(DrawableRef image, boolean sampled) {
        this.image = image;
        this.sampled = sampled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DecodeResult) {
                DecodeResult result = (DecodeResult) obj;
                // image is dereferenced without a check, so equals expects it to be non-null.
                return this.image.equals(result.image) && this.sampled == result.sampled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Image hash times 31 plus the flag's hash: image hash 2 with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.sampled) + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.sampled + ")";
    }
}
