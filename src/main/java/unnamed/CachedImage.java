/*
 * Answers image-info queries from a CachedResponse: tags come from its store and the timestamp
 * from the result, while the other two queries give a constant 0.
 */
package unnamed;

/**
 * The image info of a frame taken from its capture result (CameraX's
 * CameraCaptureResultImageInfo over a CachedResponse): its tags and timestamp come from the
 * result; capture results carry no rotation and no known flash state.
 */
public final class CachedImage implements TimedValueSource {
    public final CachedResponse result;

    public CachedImage(CachedResponse result) {
        this.result = result;
    }

    @Override
    public ValueSnapshot value() {
        ResponseStore store = this.result.getStore();
        // A result without a store gives the shared EMPTY snapshot instead of null.
        return store == null ? ValueSnapshot.EMPTY : new ValueSnapshot(store.tags);
    }

    @Override
    public int kind() {
        // Returns the same value for every frame, whatever the result holds.
        return 0;
    }

    @Override
    public long timestamp() {
        return this.result.getTimestamp();
    }

    @Override
    public int state() {
        return 0;
    }
}
