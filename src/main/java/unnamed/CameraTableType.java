/*
 * Names the two kinds of camera table: feature combination and capture session.
 */
package unnamed;

public enum CameraTableType {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES,
}
