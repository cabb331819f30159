/*
 * Five constants that SurfaceSpec compares by identity; SurfaceSpec.FORMAT_MAP maps image format
 * ints to them.
 */
package unnamed;

/**
 * The format class of a camera output stream (CameraX's SurfaceConfig.ConfigType).
 */
public enum SurfaceFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
