/*
 * A two-value enum that picks the renderer's colour program.
 */
package unnamed;

/** The colour program a camera frame renderer draws with: DEFAULT (SDR) or YUV (HDR frames). */
public enum ColorMode {
    DEFAULT,
    YUV
}
