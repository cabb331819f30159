/*
 * Runs one of many unrelated jobs chosen by taskId, each casting the single field to the type its
 * branch expects, so an id paired with the wrong object fails with a ClassCastException when run.
 * Branch 3 advances every scheduled spring animation by one frame and reposts itself through the
 * Choreographer while any callback remains; branch 4 builds and binds CameraX preview and image
 * analysis use cases; branch 9 runs a blocking accept loop for a socket server. The rest relay
 * callbacks, adjust views or focus, or write a crash log and end the process; any id without its
 * own case, such as 0 or 1, takes the default branch.
 */
package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.animation.ValueAnimator;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Size;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.Owner;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.king.logx.LogX;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import view.Edit;

// 按 taskId 分派执行不同任务的 Runnable，field 为任务所操作的对象
public final class TaskDispatcher5 implements Runnable {

    /**
     * Selects the switch branch in run(); it is fixed at construction, so one instance always
     * performs the same job.
     */
    public final int taskId;

    /**
     * Its runtime type must match what the branch for taskId casts it to; the constructor does not
     * check this.
     */
    public final Object field;

    public TaskDispatcher5(int taskId, Object field) {
        this.taskId = taskId;
        this.field = field;
    }

    // run 方法，根据 taskId 执行对应的任务
    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.field;
        switch (i) {
            case 2:
                // 结束当前的 ActionMode
                ActionMode actionMode = ((ActionModeHolder) obj).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;

            case 3: {
                // The scheduler is read through its holder; frameTime stamps every animation
                // stepped in this pass, and currentTime is compared against per-callback start
                // times.
                FrameScheduler frameScheduler = (FrameScheduler) ((FrameScheduler) obj).holder.value;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = frameScheduler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                TimeMap callbackTimes = frameScheduler.callbackTimes;
                // The size is read on each pass, and finished animations set their slot to null
                // instead of being removed, so indices stay valid while iterating; null slots are
                // skipped.
                for (int index = 0; index < callbacks.size(); index++) {
                    FrameCallback animation = (FrameCallback) callbacks.get(index);
                    if (animation == null) {
                        continue;
                    }
                    Long timestamp = (Long) callbackTimes.get(animation);
                    if (timestamp != null) {
                        // 跳过, 如果时间戳晚于当前时间 (timestamp >= currentTime)
                        if (timestamp >= currentTime) {
                            continue;
                        }
                        // Once its start time has passed, the entry is dropped so later frames
                        // step it without checking again.
                        callbackTimes.remove(animation);
                    }
                    long lastFrameTime = animation.lastFrameTime;
                    // Zero marks the first frame after start: only the time is recorded and the
                    // current position dispatched, since there is no earlier frame to measure
                    // elapsed time from.
                    if (lastFrameTime == 0) {
                        animation.lastFrameTime = frameTime;
                        // 动画属性值
                        animation.dispatch(animation.position);
                    } else {
                        animation.lastFrameTime = frameTime;
                        float scale = FrameCallback.getScheduler().scale;
                        // Elapsed milliseconds are divided by the scheduler's scale, e.g. frames
                        // 16 ms apart give 8 at scale 2 and 32 at scale 0.5; scale 0 uses
                        // 2147483647 instead of dividing.
                        long deltaTime = scale == 0.0f ? 2147483647L : (long) ((frameTime - lastFrameTime) / scale);
                        // Stays true on the reset path, so a reset animation snaps to its final
                        // position and ends in this same frame.
                        boolean finished = true;
                        float pendingTarget = animation.pendingTarget;
                        // 检查是否需要重置动画状态（例如起始值或结束值更改时）。
                        if (animation.needsReset) {
                            // Float.MAX_VALUE is the "no pending target" marker; a pending target
                            // becomes the spring's final position and the marker is restored.
                            if (pendingTarget != Float.MAX_VALUE) {
                                animation.spring.finalPosition = pendingTarget;
                                animation.pendingTarget = Float.MAX_VALUE;
                            }
                            animation.position = (float) animation.spring.finalPosition;
                            animation.velocity = 0.0f;
                            animation.needsReset = false;
                        } else {
                            // 实时动态
                            Spring spring = animation.spring;
                            float position = animation.position;
                            float velocity = animation.velocity;
                            SpringState springState;
                            if (pendingTarget != Float.MAX_VALUE) {
                                // A target change mid-flight is split: half the delta runs toward
                                // the old target, then the rest toward the new one; integer
                                // halving turns a delta of 17 into two steps of 8.
                                long halfDelta = deltaTime / 2;
                                SpringState intermediateState = spring.updateValues(position, velocity, halfDelta);
                                spring.finalPosition = animation.pendingTarget;
                                animation.pendingTarget = Float.MAX_VALUE;
                                springState = spring.updateValues(intermediateState.position, intermediateState.velocity, halfDelta);
                            } else {
                                springState = spring.updateValues(position, velocity, deltaTime);
                            }
                            animation.position = springState.position;
                            animation.velocity = springState.velocity;
                            // The spring result is clamped to [minValue, maxValue] before the rest
                            // test below uses it.
                            animation.position = Math.max(animation.position, animation.minValue);
                            animation.position = Math.min(animation.position, animation.maxValue);
                            float currentVelocity = animation.velocity;
                            // Finished only when speed is under velocityThreshold and the distance
                            // to the final position is under valueThreshold; the position is then
                            // snapped exactly and velocity zeroed.
                            finished = Math.abs(currentVelocity) < spring.velocityThreshold && Math.abs(animation.position - (float) spring.finalPosition) < spring.valueThreshold;
                            if (finished) {
                                animation.position = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0f;
                            }
                        }
                        // 动画进程
                        animation.position = Math.min(animation.position, animation.maxValue);
                        animation.position = Math.max(animation.position, animation.minValue);
                        animation.dispatch(animation.position);
                        // Ending the animation: it is marked inactive, removed from the start-time
                        // map, and its callback slot is set to null with dirty raised, so the list
                        // is compacted after the outer loop.
                        if (finished) {
                            // 动画效果最后状态
                            ArrayList listeners = animation.listeners;
                            animation.active = false;
                            FrameScheduler scheduler = FrameCallback.getScheduler();
                            scheduler.callbackTimes.remove(animation);
                            ArrayList scheduledCallbacks = scheduler.callbacks;
                            int removedIndex = scheduledCallbacks.indexOf(animation);
                            if (removedIndex >= 0) {
                                scheduledCallbacks.set(removedIndex, null);
                                scheduler.dirty = true;
                            }
                            // Resetting lastFrameTime to 0 makes the next start take the
                            // first-frame path above.
                            animation.lastFrameTime = 0L;
                            animation.scheduled = false;
                            // Each non-null listener gets onAnimationEnd with false and the final
                            // position and velocity; null listener slots are then removed back to
                            // front so removals don't shift unvisited indices.
                            for (int listenerIndex = 0; listenerIndex < listeners.size(); listenerIndex++) {
                                if (listeners.get(listenerIndex) != null) {
                                    FrameListener frameListener = (FrameListener) listeners.get(listenerIndex);
                                    float value = animation.position;
                                    frameListener.onAnimationEnd(animation, false, value, animation.velocity);
                                }
                            }
                            for (int removeIndex = listeners.size() - 1; removeIndex >= 0; removeIndex--) {
                                if (listeners.get(removeIndex) == null) {
                                    listeners.remove(removeIndex);
                                }
                            }
                        }
                    }
                }
                // Compaction runs only after the loop, back to front; when no callbacks remain on
                // API 33 or newer, the duration scale listener is unregistered and its holder
                // cleared.
                if (frameScheduler.dirty) {
                    for (int removeIndex = callbacks.size() - 1; removeIndex >= 0; removeIndex--) {
                        if (callbacks.get(removeIndex) == null) {
                            callbacks.remove(removeIndex);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        CameraManagerImpl durationScaleHolder = frameScheduler.durationHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) durationScaleHolder.value);
                        durationScaleHolder.value = null;
                    }
                    frameScheduler.dirty = false;
                }
                // The next frame is requested only while callbacks remain, so the loop stops by
                // itself once every animation has finished.
                if (callbacks.size() > 0) {
                    CameraManagerImpl choreographerHolder = frameScheduler.choreographerHolder;
                    TaskDispatcher5 frameRunnable = frameScheduler.callback;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackWrapper(frameRunnable));
                }
                return;
            }

            case 4: {
                // 绑定预览与图像分析用例
                PreviewBinder previewBinder = (PreviewBinder) obj;
                // Every binding step sits in one try, so any failure, including a null resolution
                // request or a failing cameraProviderFuture.get(), is only logged and the
                // remaining steps are skipped.
                try {
                    ResolutionRequest previewResolutionRequest = previewBinder.resolution;
                    // linked hash set(带有双倍链表)特殊集合类, 保障了数据的时序性
                    LinkedHashSet mutableSet = new LinkedHashSet();
                    // getClass() only forces a NullPointerException when the resolution request is
                    // null.
                    previewResolutionRequest.getClass();
                    CameraSetMembers camera2CameraSet = new CameraSetMembers(mutableSet);
                    // 预览用例配置
                    CameraUseCaseConfig cameraUseCaseConfig = new CameraUseCaseConfig(5);
                    // The preview target resolution combines the request's device info, its
                    // preview size and a selector factory built from the same request.
                    CameraDeviceInfo cameraDeviceInfo = (CameraDeviceInfo) previewResolutionRequest.deviceInfo;
                    SizeHolder fuckInfo = new SizeHolder((Size) previewResolutionRequest.previewSize);
                    ResolutionSelectorFactory selectorFactory = new ResolutionSelectorFactory(previewResolutionRequest, 1);
                    SurfaceSetup surfaceSetup = new SurfaceSetup(cameraDeviceInfo, fuckInfo, selectorFactory);
                    MutableOptions optionsBundleInstance = cameraUseCaseConfig.config;
                    optionsBundleInstance.setCaptureOption(ImageConfig.targetResolution, surfaceSetup);
                    ZoomState previewConfig = new ZoomState(ZoomSource.fromOptions(cameraUseCaseConfig.config));
                    ImageConfig.validate(previewConfig);
                    PreviewUseCase preview = new PreviewUseCase(previewConfig);
                    preview.useCaseMode = PreviewUseCase.DEFAULT_MODE;
                    preview.setSurfaceProvider(previewBinder.holder.getSurfaceProvider());
                    // 图像分析用例配置
                    ResolutionRequest analysisResolution = previewBinder.resolution;
                    CameraUseCaseConfig requestConfig = new CameraUseCaseConfig(3);
                    requestConfig.config.setCaptureOption(ImageAnalysisConfig.OUTPUT_IMAGE_FORMAT, 1);
                    requestConfig.config.setCaptureOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0);
                    CameraDeviceInfo deviceID = (CameraDeviceInfo) analysisResolution.deviceInfo;
                    SizeHolder resolution = new SizeHolder((Size) analysisResolution.analysisSize);
                    ResolutionSelectorFactory resolutionSelectorFactory = new ResolutionSelectorFactory(analysisResolution, 0);
                    SurfaceSetup ImageAnalysisInfo = new SurfaceSetup(deviceID, resolution, resolutionSelectorFactory);
                    requestConfig.config.setCaptureOption(ImageConfig.targetResolution, ImageAnalysisInfo);
                    // 分析图片
                    ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(ZoomSource.fromOptions(requestConfig.config));
                    ImageConfig.validate(analysisConfig);
                    ImageAnalysisUseCase imageAnalysisUseCase = new ImageAnalysisUseCase(analysisConfig);
                    // A new single-thread executor is created on each run of this branch and
                    // becomes the analysis executor.
                    ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
                    ClickDispatcher imageBinderExecutor = new ClickDispatcher(6, previewBinder);
                    // The processor's listener and executor and the use case's own fields are all
                    // set under the use case lock, with the processor lock nested inside it.
                    synchronized (imageAnalysisUseCase.lock) {
                        ImageSource3 sessionConfigBuilder = imageAnalysisUseCase.processor;
                        if (sessionConfigBuilder != null) {
                            ClickDispatcher finalImageBinderExecutor = new ClickDispatcher(22, imageBinderExecutor);
                            synchronized (sessionConfigBuilder.lock) {
                                sessionConfigBuilder.surfaceListener = finalImageBinderExecutor;
                                sessionConfigBuilder.executor = analysisExecutor;
                            }
                        }
                        // The null check must come before imageReaderProxy is assigned below,
                        // otherwise resetProcessor would never run.
                        if (imageAnalysisUseCase.imageReaderProxy == null) {
                            imageAnalysisUseCase.resetProcessor();
                        }
                        imageAnalysisUseCase.analysisExecutor = analysisExecutor;
                        imageAnalysisUseCase.imageReaderProxy = imageBinderExecutor;
                    }
                    // 重新绑定前先关闭已绑定的相机
                    if (previewBinder.camera != null) {
                        ((ProcessCameraProvider) previewBinder.cameraProviderFuture.get()).unbindAll();
                    }
                    // get() waits for the camera provider; the bound camera is stored so the next
                    // run unbinds everything before binding again.
                    previewBinder.camera = ((ProcessCameraProvider) previewBinder.cameraProviderFuture.get()).bindToLifecycle(previewBinder.lifecycle, camera2CameraSet, preview, imageAnalysisUseCase);
                    // Log the preview resolution
                    TaggedWrapper previewResolution = preview.getResolution();
                    if (previewResolution != null) {
                        LogX.d("Preview resolution: " + ((Size) previewResolution.target));
                    }
                    // Log the image analysis resolution
                    TaggedWrapper analysisOutputResolution = imageAnalysisUseCase.getResolution();
                    if (analysisOutputResolution != null) {
                        LogX.d("ImageAnalysis resolution: " + ((Size) analysisOutputResolution.target));
                    }
                } catch (Exception e) {
                    LogX.e(e);
                }
                return;
            }

            case 5:
                TextInputEditText textInputEditText = (TextInputEditText) obj;
                // 选择文本框内所有内容。
                textInputEditText.selectAll();
                // getClass() fails fast with a NullPointerException if the service is unavailable,
                // before the cast.
                Object systemService = AppContext.getApplication().getSystemService("input_method");
                systemService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                // The view is made focusable before requestFocus, since Android refuses focus to a
                // view that isn't focusable.
                textInputEditText.setFocusable(true);
                textInputEditText.setFocusableInTouchMode(true);
                textInputEditText.requestFocus();
                // The result receiver gets a main-looper Handler for its callback.
                Handler handler = new Handler(Looper.getMainLooper());
                inputMethodManager.showSoftInput(textInputEditText, 0, new InputResultReceiver(handler));
                inputMethodManager.toggleSoftInput(2, 1);
                return;

            case 7:
                // Nothing happens while the holder has no listener.
                RefreshListener abstractRefreshListener = (RefreshListener) ((RefreshHolder) obj).listener;
                if (abstractRefreshListener != null) {
                    abstractRefreshListener.onRefresh();
                }
                return;

            case 9:
                HttpServerManager serverSocketTask = (HttpServerManager) obj;
                try {
                    // The port is bound first; if that fails, the outer catch prints the error and
                    // the branch returns without starting the loop.
                    serverSocketTask.serverSocket = new ServerSocket(serverSocketTask.server.port);
                    serverSocketTask.executor = Executors.newCachedThreadPool();
                    System.out.println("Server started at port " + serverSocketTask.server.port);
                    // running is set before the loop starts; the thread then stays in the loop,
                    // blocked in accept, until running becomes false or the socket field is null.
                    serverSocketTask.server.running = true;
                    while (serverSocketTask.server.running) {
                        try {
                            ServerSocket serverSocket = (ServerSocket) serverSocketTask.serverSocket;
                            if (serverSocket == null) {
                                return;
                            }
                            // 接收连接并返回客户端
                            Socket socketServerSocket = serverSocket.accept();
                            if (socketServerSocket == null) {
                                return;
                            }
                            System.out.println("Client connected");
                            ExecutorService executorService = (ExecutorService) serverSocketTask.executor;
                            if (executorService != null) {
                                // Each client is handled on the cached pool so the loop can return
                                // to accept at once; with no executor the accepted socket is not
                                // handled.
                                executorService.submit(() -> serverSocketTask.handle(socketServerSocket));
                            }
                        } catch (Exception Socket_Exception) {
                            // Accept errors are printed only while running is still true, so an
                            // accept that fails after running is cleared stays quiet and the loop
                            // exits.
                            if (serverSocketTask.server.running) {
                                System.out.println("Error accepting connection: " + Socket_Exception.getMessage());
                            }
                        }
                    }
                } catch (Exception Socket_Exception2) {
                    System.out.println("Error starting server: " + Socket_Exception2.getMessage());
                }
                return;

            case 10:
                SearchBar searchBar = (SearchBar) obj;
                GitCallback gitCallback = (GitCallback) searchBar.callback;
                // The callback receives null once and is then cleared, so running this branch
                // again does nothing.
                if (gitCallback != null) {
                    gitCallback.onResult(null);
                    searchBar.callback = null;
                }
                return;

            case 11:
                ((CameraDevice) obj).close();
                return;

            case 12:
                DismissRunnable dismissRunnable = (DismissRunnable) obj;
                // Once dismissed, the branch does nothing; otherwise the loader state is checked
                // to be 8 or 7 before choosing which view to show.
                if (dismissRunnable.dismissed) {
                    return;
                } else {
                    Preconditions2.checkState(null, ((CameraController) dismissRunnable.owner).loader.state == 8 || ((CameraController) dismissRunnable.owner).loader.state == 7);
                    // 根据 isActive() 的结果显示加载视图或空视图
                    if (((CameraController) dismissRunnable.owner).isActive()) {
                        ((CameraController) dismissRunnable.owner).loader.setLoadingVisible(true);
                    } else {
                        ((CameraController) dismissRunnable.owner).loader.setEmptyVisible(true);
                    }
                    return;
                }

            case 13:
                // 用于封装传入的 Runnable，并在其执行前将线程优先级设置为 -3。
                Runnable runnable = (Runnable) obj;
                // The priority is set on whatever thread runs this task and stays in effect after
                // the wrapped runnable returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;

            case 14:
                // 用于处理和响应摄像头的优先级变化，通过回调接口通知优先级的变更。
                ((PriorityHolder) obj).listener.onCameraAccessPrioritiesChanged();
                return;

            case 15:
                ModeHolder modeHolder = (ModeHolder) obj;
                // Only loader states 4 and 5 hide the empty view; any other state leaves it
                // unchanged.
                if (modeHolder.loader.state == 4 || modeHolder.loader.state == 5) {
                    modeHolder.loader.setEmptyVisible(false);
                    return;
                }
                return;

            case 18:
                // 通知集合中的每个观察者
                for (ObserverCallback observerCallback : (LinkedHashSet<ObserverCallback>) obj) {
                    // A null observer in the set throws a NullPointerException here and stops the
                    // remaining notifications; each observer is passed itself.
                    observerCallback.getClass();
                    observerCallback.onChanged(observerCallback);
                }
                return;

            case 19:
                ((CarouselLayoutManager) obj).setCarouselAlignment(((CarouselLayoutManager) obj).getCarouselAlignment());
                return;

            case 20:
                // 写入崩溃日志并结束进程
                String stackTrace = (String) obj;
                String logDirectory = AppContainer.getLogDirectory();
                // writeText replaces any earlier log with the UTF-8 stack trace; if writing
                // throws, the exception leaves run() and the process is not killed.
                kotlin.io.FilesKt.writeText(new File(logDirectory, "bzbrowser_crash.log"), stackTrace, java.nio.charset.StandardCharsets.UTF_8);
                // killProcess on its own pid ends the app, so the return below is not reached in
                // practice.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;

            case 21:
                ((ToggleHolder) obj).setActive(true);
                return;

            case 22:
                // 执行 Runnable 并在执行后清理其引用。
                RunnableHolder runnableHolder = (RunnableHolder) obj;
                Runnable runnable2 = runnableHolder.runnable;
                // The reference is cleared only after a normal return, so each holder runs its
                // runnable at most once; if run() throws, it stays set.
                if (runnable2 != null) {
                    runnable2.run();
                    runnableHolder.runnable = null;
                }
                return;

            case 23:
                TaskCleaner.cleanup((TaskCleaner) obj);
                return;

            case 26:
                ((WeakCompleterFuture) obj).cancel(true);
                return;

            case 27:
                DownloadDialogViews downloadDialogViews = (DownloadDialogViews) obj;
                Edit editTextDownloadUrlInput = downloadDialogViews.urlInput;
                String urlText = String.valueOf(editTextDownloadUrlInput.getText());
                // Selects the text before the first dot, e.g. "example.com" has its dot at 7 and
                // selects "example"; text with no dot, or starting with a dot, is selected whole.
                int urlDotIndex = StringsKt.indexOf(urlText, '.', 0, false);
                if (urlDotIndex > 0) {
                    editTextDownloadUrlInput.setSelection(0, urlDotIndex);
                    return;
                } else {
                    editTextDownloadUrlInput.selectAll();
                    return;
                }

            case 28:
                SearchPopupHolder searchPopupHolder = (SearchPopupHolder) obj;
                // The showing state is read once, so the visibility call and the stored flag use
                // the same value.
                boolean popupShowing = searchPopupHolder.popup.isPopupShowing();
                searchPopupHolder.setPopupVisible(popupShowing);
                searchPopupHolder.popupShowing = popupShowing;
                return;

            default:
                // Every id without its own case ends up here, so the object must be a
                // FinishableState; finished is set before update() runs.
                FinishableState finishableState = (FinishableState) obj;
                finishableState.finished = true;
                finishableState.update();
                return;
        }
    }
}
