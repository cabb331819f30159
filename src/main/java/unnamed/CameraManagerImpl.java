package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.koin.core.registry.ScopeRegistry;

/**
 * One class in several roles, as the program uses the name:
 * - CameraX's camera-manager implementation (CameraManagerCompat's base impl): built with
 *   (context, params); cameraManager and delegate are the system CameraManager, params the
 *   handler holder; getCameraCharacteristics / openCamera / register- and
 *   unregisterAvailabilityCallback go to the system manager (callbacks run on the executor).
 *   CameraManagerImplApi28/29/30 and Camera2Compat extend it.
 * - a value holder (new CameraManagerImpl(): FrameScheduler's scheduler, Choreographer and
 *   duration-scale listener): value.
 * - the host of a page's bookmark dialog (SuspendTaskLambda stages 1 and 2, ResetAction):
 *   context, and delegate = the page (WebContent) whose listener is cleared when the dialog ends.
 * - CardView's delegate (CommonUtils.updateCardBackground): drawable (the card's background),
 *   view (the CardView), setShadowPadding.
 */
public class CameraManagerImpl {
    /** Koin's root scope qualifier (a definition in the root scope). */
    public static final Object ROOT_SCOPE = ScopeRegistry.Companion.getRootScopeQualifier();

    public Object context;
    public Object cameraManager;
    public Object delegate;
    public CameraCompatParams params;
    public Object value;
    public Object drawable;
    public Object view;
    /** The shadow padding last set (CardView's shadow bounds). */
    public final Rect shadowBounds = new Rect();
    /** The availability callbacks registered here, each with the wrapper that runs it on its executor. */
    private final Map<CameraManager.AvailabilityCallback, CameraManager.AvailabilityCallback> availabilityCallbacks = new HashMap<>();

    public CameraManagerImpl() {
    }

    public CameraManagerImpl(Context context, CameraCompatParams params) {
        this.context = context;
        this.cameraManager = context.getSystemService(Context.CAMERA_SERVICE);
        this.delegate = this.cameraManager;
        this.params = params;
    }

    private Handler handler() {
        if (this.params instanceof CameraHandlerHolder && ((CameraHandlerHolder) this.params).handler != null) {
            return ((CameraHandlerHolder) this.params).handler;
        }
        return new Handler(Looper.getMainLooper());
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraErrorException {
        try {
            return ((CameraManager) this.cameraManager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraErrorException(e);
        }
    }

    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraErrorException {
        try {
            ((CameraManager) this.cameraManager).openCamera(cameraId, new ExecutorStateCallback(executor, callback), handler());
        } catch (CameraAccessException e) {
            throw new CameraErrorException(e);
        }
    }

    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
        CameraManager.AvailabilityCallback wrapper;
        synchronized (this.availabilityCallbacks) {
            wrapper = this.availabilityCallbacks.get(callback);
            if (wrapper == null) {
                wrapper = new ExecutorAvailabilityCallback(executor, callback);
                this.availabilityCallbacks.put(callback, wrapper);
            }
        }
        ((CameraManager) this.cameraManager).registerAvailabilityCallback(wrapper, handler());
    }

    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        CameraManager.AvailabilityCallback wrapper;
        synchronized (this.availabilityCallbacks) {
            wrapper = this.availabilityCallbacks.remove(callback);
        }
        if (wrapper != null) {
            ((CameraManager) this.cameraManager).unregisterAvailabilityCallback(wrapper);
        }
    }

    /**
     * Whether a cached bitmap of config suits the request (Coil's isConfigValidForHardware): only a
     * hardware bitmap needs the request to allow hardware bitmaps, which requests do unless their
     * allowHardware extra says otherwise (ImageDecodeOptions.allowHardware, default true).
     */
    public static boolean isConfigValid(Object request, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE) {
            return true;
        }
        Map extras = ((LoadRequest) request).extras;
        return Boolean.TRUE.equals(extras.containsKey(ImageDecodeOptions.allowHardware) ? extras.get(ImageDecodeOptions.allowHardware) : ImageDecodeOptions.allowHardware.defaultValue);
    }

    /**
     * CardViewDelegate.setShadowPadding: keeps the shadow bounds and pads the view by them. (A real
     * CardView ignores setPadding and applies its own shadow padding.)
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        this.shadowBounds.set(left, top, right, bottom);
        ((View) this.view).setPadding(left, top, right, bottom);
    }

    /** Runs a camera state callback's calls on an executor. */
    private static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        private final Executor executor;
        private final CameraDevice.StateCallback callback;

        ExecutorStateCallback(Executor executor, CameraDevice.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            executor.execute(() -> callback.onOpened(camera));
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            executor.execute(() -> callback.onDisconnected(camera));
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            executor.execute(() -> callback.onError(camera, error));
        }

        @Override
        public void onClosed(CameraDevice camera) {
            executor.execute(() -> callback.onClosed(camera));
        }
    }

    /** Runs a camera availability callback's calls on an executor. */
    private static final class ExecutorAvailabilityCallback extends CameraManager.AvailabilityCallback {
        private final Executor executor;
        private final CameraManager.AvailabilityCallback callback;

        ExecutorAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public void onCameraAvailable(String cameraId) {
            executor.execute(() -> callback.onCameraAvailable(cameraId));
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            executor.execute(() -> callback.onCameraUnavailable(cameraId));
        }
    }
}
