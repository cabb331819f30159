package unnamed;

/**
 * A camera frame as an analyzer gets it (CameraX's ImageProxy handed to Analyzer.analyze).
 */
public interface CameraImageProxy2 extends ImageFrame {
}
