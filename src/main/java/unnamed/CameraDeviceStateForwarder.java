/*
 * Routes camera device state events to one of two receivers, chosen by the constructor that ran
 * and recorded in mode. In mode 0 the target is a LoadController: closed, disconnected and error
 * events all complete the boolean callback with null. An opened event builds a one-output capture
 * configuration on a temporary surface, asks a TaskRunner to open a session on the device, and
 * chains follow-up work on the controller's camera executor. In mode 1 the target is an Executor,
 * and each event is posted to it as a runnable carrying this forwarder, the device and an event
 * code.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraDeviceStateForwarder extends CameraDevice.StateCallback {
  /**
   * Holds a LoadController when mode is 0 and an Executor when mode is 1, and every callback casts
   * it by mode; the callback field is cast the same way, but only in mode 0.
   */
  public final Object target;
  public final Object callback;
  /**
   * The constructors set only 0 or 1, and every switch treats any non-zero value as the executor
   * case.
   */
  public final int mode;

  public CameraDeviceStateForwarder(LoadController loadController, BooleanCallback callback) {
    this.target = loadController;
    this.callback = callback;
    this.mode = 0;
  }

  public CameraDeviceStateForwarder(Executor executor, CameraDevice.StateCallback callback) {
    this.target = executor;
    this.callback = callback;
    this.mode = 1;
  }

  @Override
  public void onClosed(CameraDevice cameraDevice) {
    switch (this.mode) {
      case 0:
        LoadController loadController = (LoadController) this.target;
        loadController.toString();
        ((BooleanCallback) this.callback).complete(null);
        break;
      default:
        ((Executor) this.target).execute(new CameraStateDispatcher(this, cameraDevice, 0));
        break;
    }
  }

  @Override
  public void onDisconnected(CameraDevice cameraDevice) {
    switch (this.mode) {
      case 0:
        LoadController loadController = (LoadController) this.target;
        loadController.toString();
        ((BooleanCallback) this.callback).complete(null);
        break;
      default:
        ((Executor) this.target).execute(new CameraStateDispatcher(this, cameraDevice, 1));
        break;
    }
  }

  @Override
  public void onError(CameraDevice cameraDevice, int errorCode) {
    switch (this.mode) {
      case 0:
        LoadController loadController = (LoadController) this.target;
        loadController.toString();
        BooleanCallback booleanCallback = (BooleanCallback) this.callback;
        // Mode 0 does not use errorCode: an error completes the callback with null, exactly as
        // closed and disconnected do.
        booleanCallback.complete(null);
        break;
      default:
        ((Executor) this.target).execute(new DispatchRunnable2(this, cameraDevice, errorCode, 4));
        break;
    }
  }

  @Override
  public void onOpened(CameraDevice cameraDevice) {
    switch (this.mode) {
      case 0:
        LoadController loadController = (LoadController) this.target;
        CameraExecutor cameraExecutor = loadController.executor;
        loadController.toString();
        ConstraintHolder constraintHolder = loadController.sessionRepository;

        // The runner gets the controller's session repository and an empty component list, and it
        // is the object whose open call further down starts the session.
        TaskRunner taskRunner =
            new TaskRunner(
                constraintHolder,
                new ComponentList(Collections.emptyList()),
                false);

        // 用 640x480 的临时 Surface 配置一次捕获会话
        final int textureId = 0;
        SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setDefaultBufferSize(640, 480);
        Surface surface = new Surface(surfaceTexture);
        ErrorDetail errorDetail = new ScriptLoader(surface);
        // Apart from the ScriptLoader, only this listener task holds the surface and its texture;
        // it runs on the direct executor once the wrapper's termination future completes.
        Dispatcher.nonCancelling(errorDetail.terminationFuture)
            .addListener(new TaskRunnable(19, surface, surfaceTexture), BaseRecord.directExecutor());
        // The LinkedHashSet keeps outputs in insertion order; here it ends up with exactly one
        // output, built from the surface wrapper with the standard dynamic range.
        Set outputs = new LinkedHashSet();
        HashSet surfaces = new HashSet();
        ItemIndex options = ItemIndex.create();
        ArrayList callbacks = new ArrayList();
        ArrayMapWrapper tags = TagBundles.create();
        ArrayList top = new ArrayList();
        ArrayList bottom = new ArrayList();
        ArrayList listeners = new ArrayList();
        RequestParams useCaseConfigBuilder = RequestFactory.of(errorDetail);
        useCaseConfigBuilder.dynamicRange = RangeSpec.standard;
        outputs.add(useCaseConfigBuilder.build());
        loadController.toString();
        Object option = CaptureConfigSet.ALLOWED_TYPES;
        // Each collection is copied into a fresh list before it goes into the configuration, so
        // the config shares no list with these locals; top, bottom, listeners, surfaces and
        // callbacks are still empty at this point.
        ArrayList outputList = new ArrayList(outputs);
        ArrayList topCopy = new ArrayList(top);
        ArrayList bottomCopy = new ArrayList(bottom);
        ArrayList listenerCopy = new ArrayList(listeners);
        Object defaultOption = SessionParams.DEFAULT_OPTION;
        ArrayList surfaceList = new ArrayList(surfaces);
        ZoomSource config = ZoomSource.from(options);
        ArrayList callbackList = new ArrayList(callbacks);
        ArrayMapWrapper defaultTags = ArrayMapWrapper.DEFAULT;
        // Tags are copied entry by entry into a new ArrayMap, so the session parameters get their
        // own map rather than the one returned by TagBundles.create().
        ArrayMap tagMap = new ArrayMap();
        ArrayMap sourceTags = tags.map;
        for (String key : (Set<String>) sourceTags.keySet()) {
          tagMap.put(key, sourceTags.get(key));
        }
        ArrayMapWrapper tagCopy = new ArrayMapWrapper(tagMap);
        SessionParams middle =
            new SessionParams(surfaceList, config, 1, callbackList, false, tagCopy, null);
        CaptureConfigSet captureConfigSet =
            new CaptureConfigSet(
                outputList, topCopy, bottomCopy, listenerCopy, middle, null, null, 0, null);
        ColorFilterProvider captureEffect = loadController.openerParts;
        // The opener is assembled from the six parts stored on the controller's openerParts, each
        // cast to the type the SessionOpener constructor expects.
        PendingResult sessionFuture =
            taskRunner.open(
                captureConfigSet,
                cameraDevice,

                new SessionOpener(
                    (ComponentList) captureEffect.quirks,
                    (ComponentList) captureEffect.extraQuirks,
                    (ColorFilterProvider) captureEffect.repository,
                    (CameraExecutor) captureEffect.executor,
                    (FetchPolicy) captureEffect.policy,
                    (Handler) captureEffect.handler));

        // The pending session result is wrapped in a FutureWrapper with code 0 and turned into a
        // chainable future.
        FutureChain future =
            FutureChain.from(MiscUtils.futureOf(new FutureWrapper(sessionFuture, 0)));

        // Both the chained step, which gets the runner and the surface wrapper, and the listener
        // holding the device are scheduled on the controller's camera executor.
        Dispatcher.chain(future, new ActionDispatcher3(1, taskRunner, errorDetail), cameraExecutor)
            .addListener(
                new TaskDispatcher5(
                    11, cameraDevice),
                cameraExecutor);
        break;
      default:
        ((Executor) this.target).execute(new CameraStateDispatcher(this, cameraDevice, 2));
        break;
    }
  }
}
