package unnamed;

/**
 * A camera that use cases are bound to (CameraX's CameraInternal), see ListSelectionHost.
 */
public interface CameraInfo extends ListSelectionHost {
}
