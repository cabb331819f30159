package androidx.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import unnamed.CameraHandle;

/**
 * Plain stand-in for CameraX's ProcessCameraProvider (CameraX is not served by a registry):
 * binding use cases to a lifecycle gives a camera handle; no camera device is driven.
 */
public final class ProcessCameraProvider {
    /** The process-wide provider. */
    public static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private CameraHandle bound;

    private ProcessCameraProvider() {
    }

    /** Binds the use cases to owner's lifecycle with the camera selector; returns the camera. */
    public CameraHandle bindToLifecycle(LifecycleOwner owner, Object cameraSelector, Object... useCases) {
        // All three arguments are ignored, whereas CameraX binds the use cases to the owner's
        // lifecycle.
        this.bound = new CameraHandle();
        return this.bound;
    }

    /** Unbinds every use case; the bound camera is released. */
    public void unbindAll() {
        this.bound = null;
    }
}
