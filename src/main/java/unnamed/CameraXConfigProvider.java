/*
 * Supplies a CameraXConfig on request through a single method.
 */
package unnamed;

public interface CameraXConfigProvider {

	CameraXConfig getCameraXConfig();

}
