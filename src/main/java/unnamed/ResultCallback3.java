package unnamed;

/**
 * Callback that receives a surface request (CameraX's Preview.SurfaceProvider).
 */
public interface ResultCallback3 {

    void onResult(SurfaceRequestHolder surfaceRequest);
}
