package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Rebuilds the analysis pipeline when a result arrives. It does nothing once the use case has no
 * camera.
 */
public final class LoadCallback implements ResultCallback {
    public final ImageSource3 gate;
    public final ImageAnalysisUseCase presenter;

    public LoadCallback(ImageAnalysisUseCase imageAnalysisUseCase, ImageSource3 imageSource3) {
        this.presenter = imageAnalysisUseCase;
        this.gate = imageSource3;
    }

    @Override
    public final void onResult(CaptureConfigSet cq) {
        ImageAnalysisUseCase imageAnalysisUseCase = this.presenter;
        if (imageAnalysisUseCase.getCamera() == null) {
            return;
        }
        // Everything after this point must run on the main thread.
        MainThreadChecker.checkMainThread();
        GuardedCallback guardedCallback = imageAnalysisUseCase.guardedCallback;
        // The pending callback and error detail are released before the pipeline is rebuilt, so
        // neither outlives it.
        if (guardedCallback != null) {
            guardedCallback.cancel();
            imageAnalysisUseCase.guardedCallback = null;
        }
        ErrorDetail errorDetail = imageAnalysisUseCase.errorDetail;
        if (errorDetail != null) {
            errorDetail.close();
            imageAnalysisUseCase.errorDetail = null;
        }
        this.gate.clear();
        imageAnalysisUseCase.resetState();
        AnalysisConfig config = (AnalysisConfig) imageAnalysisUseCase.config;
        StreamSettings streamSettings = imageAnalysisUseCase.streamSettings;
        // The new builder is stored on the use case before its session config is built.
        Object sessionConfig = (imageAnalysisUseCase.sessionBuilder = imageAnalysisUseCase.createPipeline(config, streamSettings)).build();
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(Objects.requireNonNull(sessionConfig));
        // Exactly one session config is passed, in a list that cannot be changed. Listeners are
        // notified only after it is in place.
        imageAnalysisUseCase.updateSessionConfigs(Collections.unmodifiableList(list));
        imageAnalysisUseCase.notifyReset();
    }
}
