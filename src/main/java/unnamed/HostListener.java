package unnamed;

/**
 * The extended configuration of a camera (CameraX's CameraConfig); HostListeners.DEFAULT is the
 * default one.
 */
public interface HostListener {
}
