/*
 * Holds two shared CameraHelper instances, both built with argument 4.
 */
package unnamed;

public abstract class DefaultDimens {
    public static final CameraHelper compactSize = new CameraHelper(4);
    public static final CameraHelper regularSize = new CameraHelper(4);
}
