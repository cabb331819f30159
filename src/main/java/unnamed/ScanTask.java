/*
 * Builds a camera-initialisation future that has already failed by the time the constructor
 * returns, so anyone waiting on getInitializeFuture gets InitializationException at once and never
 * a camera.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;

/**
 * The camera runtime the scanner starts (CameraX's CameraX instance, made with the app context and
 * a config provider). The camera is a device this build has none of: this plain stand-in's
 * initialisation fails with InitializationException, so the scanner shows no preview.
 */
public final class ScanTask {
    public final Context context;
    public final Object configProvider;
    public final ListenableFuture initializeFuture;

    public ScanTask(Context context, Object configProvider) {
        this.context = context;
        this.configProvider = configProvider;
        BooleanCallback completer = new BooleanCallback();
        // The future is attached before setException, so the exception has a future to complete.
        completer.future = new WeakCompleterFuture(completer);
        completer.tag = "CameraX-initialize";
        completer.setException(new InitializationException("No camera is available"));
        // The cast through Object lets the completer's future be stored under the ListenableFuture
        // type.
        this.initializeFuture = (ListenableFuture) (Object) completer.future;
    }

    /** The future of the camera's initialisation. */
    public final ListenableFuture getInitializeFuture() {
        return this.initializeFuture;
    }
}
