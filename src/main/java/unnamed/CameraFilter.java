/*
 * A one-method interface that narrows a list of camera infos to the chosen ones.
 */
package unnamed;

import java.util.List;

/**
 * CameraX's CameraFilter: picks the cameras to use from a list of camera infos.
 */
public interface CameraFilter {
    List filter(List cameraInfos);
}
