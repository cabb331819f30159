/*
 * Runs a QR-code scanning screen whose preview is a CameraX PreviewView. onCreate hides the system
 * bars through an insets controller picked by SDK level, then posts a task to the root view after
 * 100 ms. The camera-permission answer reaches setupCamera through handleResult or
 * onDialogDismissed. setupCamera builds a CameraController on the preview, stores it in the
 * caller's holder, and gives it a QR-only decoder and a resolution derived from the display. It
 * then chains the shared camera provider future into the controller. showScanResult closes the
 * screen and passes non-empty text to TabManager.navigate; null or empty text only shows a toast.
 */
package module.qrcode;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.obtezo.bbrowser.R;
import com.king.logx.LogX;
import com.king.view.viewfinderview.ViewfinderView;

import unnamed.SwitchExecutor;
import unnamed.Dispatcher;
import unnamed.CommonUtils;
import unnamed.AspectRatioType;
import unnamed.TabManager;
import unnamed.MultiListener;
import unnamed.CameraSession;
import unnamed.Preconditions;
import unnamed.CameraResolution;
import unnamed.StringHolder;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.SaomaBinding;
import unnamed.TaggedWrapper;
import unnamed.MenuController;
import unnamed.RootViewProvider;
import unnamed.CaptureUtils;
import unnamed.StateHolder4;
import unnamed.RowBinder;
import unnamed.AppContext;
import unnamed.CameraFuture;
import unnamed.MultiFunction;
import unnamed.DecodeConfig;
import unnamed.InsetsController;
import com.king.zxing.DecodeFormatManager;
import unnamed.BaseRecord;
import unnamed.Logger2;
import unnamed.TaggedWrapper2;
import unnamed.ErrorLogger;
import unnamed.CallbackTask;
import unnamed.CameraController;
import unnamed.AppendUtil;
import unnamed.ClickDispatcher;
import unnamed.WindowSystemBars;
import unnamed.ImageAnalyzer;
import unnamed.InsetsControllerV30;
import unnamed.Listener;
import unnamed.ListenableFuture;
import unnamed.TaskDispatcher5;
import unnamed.InsetsControllerV35;
import unnamed.DownloadRequest;
import unnamed.SharedState;
import unnamed.ScanTask;
import unnamed.TaskRunner3;

import view.MyImageViewCompat;

public final class SaomaActivity extends StateHolder4 {
    public final static int defaultIndex;
    
    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish() so the departing screen uses no transition animation, with
        // both enter and exit animation resources set to 0.
        this.overridePendingTransition(0, 0);
    }

    public final void showScanResult(String text) {
        // Null and empty text both fall to the toast. Otherwise finish() runs before navigating,
        // so this screen is already closing when TabManager.navigate receives the text with the
        // fixed arguments 0 and 30.
        if (text != null && !text.equals("")) {
            finish();
            TabManager.navigate(TabManager.instance, text, 0, 30);
        } else {
            AppendUtil.showToast("无法识别二维码", AppContext.mainHandler);
        }
    }

    
    /**
     * Without camera permission this only shows a toast and returns before any controller exists,
     * so ref.value keeps its previous value.
     */
    /** The permission prompt was dismissed: the camera is set up as for that answer. */
    public static final void onDialogDismissed(StringHolder ref, SaomaActivity this_, boolean granted) {
        setupCamera(ref, this_, granted);
    }

    /** The camera-permission answer arrived (WebActionDispatcher kind 4): as onDialogDismissed. */
    public static final void handleResult(StringHolder ref, SaomaActivity this_, Boolean granted) {
        onDialogDismissed(ref, this_, granted.booleanValue());
    }

    /**
     * Only a granted answer builds camera state. The steps run in order: decoder, then analyzer
     * and listeners, then a resolution if none is set, then the provider future. The future's
     * completion listener runs on the main executor, so the decoder and resolution are already in
     * place when it fires.
     */
    public static final void setupCamera(final StringHolder ref, final SaomaActivity this_, boolean granted) {
        if (!granted) {
            CharSequence text = AppContext.getApplication().getText(R.string.no_camera_permiss_tip);
            Preconditions.toast(text);
            return;
        }
        // ref.value receives the controller before it is configured, so the holder points at it
        // even if a later step throws.
        CameraController cameraController = new CameraController(this_, ((SaomaBinding) this_.getBinding()).previewView);
        
        ((StringHolder) ref).value = cameraController;
        // Later writes win: the decoder ends with QR_CODE_HINTS, multi-decode on and an analysis
        // area ratio of 0.8.
        DecodeConfig instance = new DecodeConfig();
        instance.hints = DecodeFormatManager.DEFAULT_HINTS;
        instance.isMultiDecode = true;
        instance.areaRectRatio = 0.8f;
        instance.hints = DecodeFormatManager.QR_CODE_HINTS;
        instance.areaRectRatio = 0.8f;
        CameraSession session = cameraController.session;
        if (session != null) {
            session.configChanged = true;
        }
        
        // The analyzer wraps the decoder config and reports results to Listener(0).
        // MultiListener(0, this_), built with this activity, becomes the controller's analysis
        // listener.
        ImageAnalyzer imageAnalyzer = new ImageAnalyzer(instance);
        imageAnalyzer.onSuccessListener = new Listener(0);
        cameraController.imageAnalyzer = imageAnalyzer;
        cameraController.mAnalysisListener = new MultiListener(0, this_);
        // A resolution is derived only when the controller has none, from the display metrics. The
        // short side, capped at 1080, is the preview limit, and the long/short ratio picks 4:3 or
        // 16:9 by nearest match and scales the long side. Example, portrait 1080x2400: the ratio
        // 2.222 is nearer 1.778 than 1.333, so RATIO_16_9, and the preview is 1080x2400. The width
        // 1080 is not above 1080, so the capture limit is min(1080, 720) = 720 and analysis is
        // 720x1600.
        if (cameraController.resolution == null) {  
            CameraResolution dep = new CameraResolution();
            DisplayMetrics displayMetrics = cameraController.activity.getResources().getDisplayMetrics();
            final int widthPixels = displayMetrics.widthPixels;
            final int heightPixels = displayMetrics.heightPixels;
            LogX.d("displayMetrics: %dx%d", widthPixels, heightPixels);
            if (widthPixels < heightPixels) {
                final float height = (float) heightPixels / widthPixels;
                dep.maxPreviewHeightLimit = Math.min(widthPixels, 1080);
                if (Math.abs(height - 1.33333333f) < Math.abs(height - 1.77777777f)) {
                    dep.deviceInfo = AspectRatioType.RATIO_4_3;
                } else {
                    dep.deviceInfo = AspectRatioType.RATIO_16_9;
                }
                dep.previewSize = new Size(dep.maxPreviewHeightLimit, Math.round(dep.maxPreviewHeightLimit * height));
                if (widthPixels > 1080) {  
                    dep.maxCaptureHeightLimit = 1080;
                } else {  
                    dep.maxCaptureHeightLimit = Math.min(widthPixels, 720);
                }
                dep.analysisSize = new Size(dep.maxCaptureHeightLimit, Math.round(dep.maxCaptureHeightLimit * height));
            } else {
                // Landscape mirrors the portrait branch with the axes swapped, so the computed
                // long edge becomes the Size width: 2400x1080 gives a preview of 2400x1080 and
                // analysis of 1600x720.
                dep.maxPreviewHeightLimit = Math.min(heightPixels, 1080);
                final float height2 = (float) widthPixels / heightPixels;
                if (Math.abs(height2 - 1.33333333f) < Math.abs(height2 - 1.77777777f)) {
                    dep.deviceInfo = AspectRatioType.RATIO_4_3;
                } else {
                    dep.deviceInfo = AspectRatioType.RATIO_16_9;
                }
                dep.previewSize = new Size(Math.round(dep.maxPreviewHeightLimit * height2), dep.maxPreviewHeightLimit);
                if (heightPixels > 1080) {  
                    dep.maxCaptureHeightLimit = 1080;
                } else {  
                    dep.maxCaptureHeightLimit = Math.min(heightPixels, 720);
                }
                dep.analysisSize = new Size(Math.round(dep.maxCaptureHeightLimit * height2), dep.maxCaptureHeightLimit);
            }
            cameraController.resolution = dep;
        }
        
        AppCompatActivity context = cameraController.activity;
        DownloadRequest request = DownloadRequest.cameraProvider;
        ListenableFuture providerFuture;
        // Shared future is created once and reused by later callers
        synchronized (request.lock) {
            // Under request.lock, a later caller finds request.future already set and uses it as
            // is. Only the first caller builds it: request.source is transformed on the IO
            // executor, the MenuController callback is attached, and the future comes back wrapped
            // by Dispatcher.wrap.
            providerFuture = (CameraFuture) request.future;
            if (providerFuture == null) {
                ScanTask task = new ScanTask(context, null);
                CameraFuture sourceFuture = CameraFuture.from((ListenableFuture) request.source);
                RowBinder binder = new RowBinder(0, task);
                CameraFuture future = CameraFuture.from(Dispatcher.transformAsync(sourceFuture, new ClickDispatcher(26, binder), BaseRecord.ioExecutor()));
                request.future = future;
                MenuController callback = new MenuController(request, task, context);
                SwitchExecutor executor = BaseRecord.ioExecutor();
                future.addListener(new CallbackTask(0, future, callback), executor);
                providerFuture = Dispatcher.wrap(future);
            }
        }
        MultiFunction function = new MultiFunction(16);
        ErrorLogger errorLogger = new ErrorLogger(function);
        // The provider future is transformed on the IO executor through an ErrorLogger wrapper and
        // stored as cameraProviderFuture. TaskDispatcher5 then runs on the activity's main
        // executor once that future completes.
        SwitchExecutor executor = BaseRecord.ioExecutor();
        (cameraController.cameraProviderFuture = Dispatcher.transformAsync(providerFuture, new TaggedWrapper2(0, errorLogger), executor)).addListener(new TaskDispatcher5(4, cameraController), CommonUtils.getMainExecutor(cameraController.activity));
    }
    
    @Override 
    public final void initViews() {}
    
    @Override 
    public final RootViewProvider createBinding() {
        // Looks up six views in order, with i holding the ID being tried, so when a lookup returns
        // null the chain stops and i names the missing view.
        View rootView = this.getLayoutInflater()
                             .inflate(R.layout.saoma_activity, null, false);
        int i = R.id.f1;
        FrameLayout f1 = (FrameLayout) CaptureUtils.findViewByIdRecursive(
                                                            rootView, i);
        if (f1 != null) {
            i = R.id.f2;
            FrameLayout f2 = (FrameLayout) CaptureUtils.findViewByIdRecursive(
                                                            rootView, i);
            if (f2 != null) {
                i = R.id.previewView;
                PreviewView previewView = (PreviewView) CaptureUtils.findViewByIdRecursive(
                                                            rootView, i);
                if (previewView != null) {
                    i = R.id.qr1;
                    MyImageViewCompat qr1 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(
                                                            rootView, i);
                    if (qr1 != null) {
                        i = R.id.qr2;
                        MyImageViewCompat qr2 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(
                                                            rootView, i);
                        if (qr2 != null) {
                            i = R.id.viewfinderView;
                            ViewfinderView viewfinderView = (ViewfinderView) CaptureUtils.findViewByIdRecursive(
                                                            rootView, i);
                            if (viewfinderView != null) {
                                // qr2 and viewfinderView must exist for a binding to be returned;
                                // SaomaBinding itself receives the root, f1, f2, previewView and
                                // qr1.
                                return new SaomaBinding((FrameLayout) rootView, f1, f2, previewView, qr1);
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when a lookup returned null. The resource name of ID i goes into the
        // failure message, and null is returned if Logger2.fail returns.
        String resourceName = rootView.getResources()
                                      .getResourceName(i);
        Logger2.fail(
                ("Missing required view with ID: " + resourceName));
        
        return null;
    }
     
    static {
        defaultIndex = 0;
    }

    @Override 
    public final void onCreate(Bundle bundle) {  
        super.onCreate(bundle);
        final Window window = this.getWindow();
        final View decorView = getWindow().getDecorView();
        final TaggedWrapper ref = new TaggedWrapper(
                decorView);  
        
        InsetsController controller;
        // API 35 and up, API 30 to 34 and anything below 30 each get their own controller, all
        // wrapping the decor view, and the same hide and behavior calls follow on whichever was
        // chosen.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerV35(window, ref);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerV30(window, ref);
        } else {
            controller = new WindowSystemBars(window, ref);
        }
        controller.hide(3);
        controller.setSystemBarsBehavior(2);
        
        // getBinding() is used right after super.onCreate, so the base class must have created the
        // binding by then. The task is posted on the root view and runs 100 ms later.
        this.getBinding().getRoot()
                 .postDelayed(new TaskRunner3(24, this), 100L); 
    }
}
