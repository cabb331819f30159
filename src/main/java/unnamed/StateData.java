/*
 * Implementers only answer queries; the interface has no method that changes a camera.
 */
package unnamed;

/**
 * What a camera is (CameraX's CameraInfoInternal): its lens facing (size(): 0 front, 1 back) and
 * its device quirks.
 */
public interface StateData {
    int size();

    ComponentList getQuirks();

    /** The sensor's rotation relative to the given target rotation (a Surface.ROTATION_ value). */
    int getSensorRotationDegrees(int targetRotation);
}
