/*
 * Holds one Info created with the wrapper. Its hasFlashUnit always returns false, whatever the
 * camera.
 */
package unnamed;

/** Plain stand-in for the bound camera's info (CameraX CameraInfo): info.hasFlashUnit(). */
public class CameraInfoWrapper {
    public final Info info = new Info();

    public static final class Info {
        /** The stand-in camera has no flash unit. */
        public boolean hasFlashUnit() {
            return false;
        }
    }
}
