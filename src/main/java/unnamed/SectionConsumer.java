package unnamed;

/**
 * Marker of the per-thread value holder role of CameraHelper (get2/set2).
 */
public interface SectionConsumer {
}
