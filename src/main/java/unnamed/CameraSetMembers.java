package unnamed;

import java.util.LinkedHashSet;

/**
 * Which camera a use case binds to (CameraX CameraSelector; plain stand-in, CameraX is not
 * served): the camera filters, in the order they were added. With no filter any camera will do.
 */
public final class CameraSetMembers {
    public final LinkedHashSet cameraFilterSet;

    public CameraSetMembers(LinkedHashSet cameraFilterSet) {
        this.cameraFilterSet = cameraFilterSet;
    }

    public LinkedHashSet getCameraFilterSet() {
        return cameraFilterSet;
    }
}
