/*
 * Seven constants in a fixed order; ordinal 0 is UNKNOWN.
 */
package unnamed;

/** The auto-focus state of a camera frame (CameraX AfState). */
public enum ResponseType {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED,
}
