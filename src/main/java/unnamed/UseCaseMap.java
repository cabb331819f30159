package unnamed;

import java.util.HashMap;

/**
 * The output streams of a camera processing node (CameraX's SurfaceProcessorNode.Out): each
 * output config mapped to its UseCaseBinding.
 */
public class UseCaseMap extends HashMap {
}
