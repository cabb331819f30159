/*
 * Immutable value holding GL and EGL version and extension strings, compared, hashed and printed
 * field by field.
 */
package unnamed;

public final class GraphicDeviceInfo {

    public final String glVersion;

    public final String eglVersion;

    public final String glExtensions;

    public final String eglExtensions;

    /**
     * All four arguments must be non-null, because equals and hashCode call methods on each field
     * directly and would throw NullPointerException otherwise.
     */
    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof GraphicDeviceInfo) && this.glVersion.equals(((GraphicDeviceInfo) obj).glVersion) && this.eglVersion.equals(((GraphicDeviceInfo) obj).eglVersion) && this.glExtensions.equals(((GraphicDeviceInfo) obj).glExtensions) && this.eglExtensions.equals(((GraphicDeviceInfo) obj).eglExtensions);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with XOR and the multiplier 1000003; with glVersion hash h1 and
        // eglVersion hash h2, the first round gives ((h1 ^ 1000003) * 1000003) ^ h2, and two more
        // rounds fold in the extension hashes.
        return ((((((this.glVersion.hashCode() ^ 1000003) * 1000003) ^ this.eglVersion.hashCode()) * 1000003) ^ this.glExtensions.hashCode()) * 1000003) ^ this.eglExtensions.hashCode();
    }

    @Override
    public final String toString() {
        return AppendUtil.appendAndBuild(new StringBuilder("GraphicDeviceInfo{glVersion=").append(this.glVersion).append(", eglVersion=").append(this.eglVersion)
                .append(", glExtensions=").append(this.glExtensions).append(", eglExtensions="), this.eglExtensions, "}");
    }
}
