/*
 * Holds the one shared HostListener with no extras; the private constructor keeps this holder from
 * being instantiated.
 */
package unnamed;

/**
 * Camera configurations (CameraX's CameraConfigs): DEFAULT is the configuration without extras.
 */
public final class HostListeners {
    public static final HostListener DEFAULT = new HostListener() {
    };

    private HostListeners() {
    }
}
