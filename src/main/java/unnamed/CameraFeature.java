package unnamed;

/**
 * One feature a camera session may ask for as a group (CameraX's GroupableFeature: dynamic range,
 * frame rate, stabilization, image format); the resolver checks which use cases each needs.
 */
public abstract class CameraFeature implements Feature {
    /** Which kind of feature this is. */
    public abstract FeatureType getFeatureType();
}
