/*
 * Holds a shared remote config map and a helper that shrinks a packed pair of float radii.
 */
package unnamed;

import java.util.Map;

/**
 * A grab bag of static members under one short-code name. remoteConfig: the remote config JSON
 * object (keys such as "white" and "black_host"), null until it has been loaded.
 */
public final class ChannelCache {
    public static volatile Map remoteConfig;

    private ChannelCache() {
    }

    /**
     * Compose's CornerRadius.shrink (border copy): both radii of a packed corner radius (x in the
     * high 32 bits) less value, never below 0.
     */
    public static long adjustSize(long cornerRadius, float value) {
        // The upper 32 bits hold x and the lower 32 bits y, each as a float's raw bits.
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)) - value);
        // For x 10, y 4 and value 6 the result packs 4 and 0, since y's -2 is clamped; the mask
        // keeps y's sign bit out of the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
