/*
 * Stand-in for CameraX (androidx.camera), which no registry serves: the camera is a device, and
 * this build has none. Only the members the program calls.
 */
package androidx.camera.core.impl;

/**
 * Which device quirks are in force. These are the default settings: a quirk applies exactly
 * when it was detected on the device.
 */
public final class QuirkSettings {
    public static final QuirkSettings DEFAULT = new QuirkSettings();

    public boolean isEnabled(Class<? extends Quirk> quirkClass, boolean detectedOnDevice) {
        return detectedOnDevice;
    }
}
