package unnamed;

/**
 * Callback that receives a PendingSurface.
 */
public interface ResultCallback3 {

    void onResult(PendingSurface surfaceRequest);
}
