/*
 * Passes each camera frame's FrameInfo to an implementer through updateColorMode.
 */
package unnamed;

/**
 * Told the colour range of each camera frame (the dynamic-range step of the camera's surface
 * processor): a renderer switches between its default and YUV (HDR) programs by it.
 */
public interface ThemeProvider {
    void updateColorMode(FrameInfo frameInfo);
}
