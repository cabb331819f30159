/*
 * Five constants in a fixed order; ordinal 0 is UNKNOWN.
 */
package unnamed;

/** The auto-white-balance state of a camera frame (CameraX AwbState). */
public enum ResponseMode {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED,
}
