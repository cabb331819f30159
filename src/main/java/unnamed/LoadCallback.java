/*
 * Rebuilds an ImageAnalysisUseCase's session when a result arrives, but only while the use case is
 * attached to a camera. On the main thread it cancels and drops the surface request holder, closes
 * and drops the deferrable surface, clears the gate and resets state. It then builds a new
 * pipeline from the current config and attached stream spec, publishes it as the only session
 * config and notifies the reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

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
        MainThreadChecker.checkMainThread();
        GuardedCallback guardedCallback = imageAnalysisUseCase.surfaceRequestHolder;
        if (guardedCallback != null) {
            guardedCallback.cancel();
            imageAnalysisUseCase.surfaceRequestHolder = null;
        }
        ScriptLoader errorDetail = imageAnalysisUseCase.deferrableSurface;
        if (errorDetail != null) {
            errorDetail.close();
            imageAnalysisUseCase.deferrableSurface = null;
        }
        this.gate.clear();
        imageAnalysisUseCase.resetState();
        ImageAnalysisConfig config = (ImageAnalysisConfig) imageAnalysisUseCase.currentConfig;
        VideoConfig streamSettings = imageAnalysisUseCase.attachedStreamSpec;
        // The pipeline builder is stored in sessionSurface before build, so the use case keeps the
        // object that produced the published config.
        Object sessionConfig = (imageAnalysisUseCase.sessionSurface = imageAnalysisUseCase.createPipeline(config, streamSettings)).build();
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(Objects.requireNonNull(sessionConfig));
        imageAnalysisUseCase.updateSessionConfigs(Collections.unmodifiableList(list));
        imageAnalysisUseCase.notifyReset();
    }
}
