/*
 * Runnable that carries out one of seven actions on four untyped arguments, which are cast by mode
 * when run executes. Modes 0 to 2 forward a camera capture event, and 3 asks the launcher to pin a
 * shortcut. Mode 4 shows an HTTP authentication dialog for a WebView, and 5 releases a preview
 * Surface and clears the state tied to it. Any other mode loads a URL or text into a BrowserTab2.
 * A wrong argument type throws ClassCastException only when run executes.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import androidx.core.graphics.drawable.IconCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import view.BrowserViewGroup;
import view.Column;
import view.InputEdit;
import view.M3Text;

public final class TaskRunner2 implements Runnable {

    public final int mode;
    public final Object first;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public TaskRunner2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final void run() {
        int i = this.mode;
        // The locals are named in reverse: obj is fourthArg and obj4 is first, so in every case
        // obj4 holds the receiver or leading value.
        Object obj = this.fourthArg;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.first;
        switch (i) {
            // Modes 0 to 2 forward a camera capture event to the callback held in the wrapper's b
            // field, passing session, request and result or failure unchanged.
            case 0:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackExecutorWrapper) obj4).b).onCaptureCompleted((CameraCaptureSession) obj3, (CaptureRequest) obj2, (TotalCaptureResult) obj);
                break;
            case 1:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackExecutorWrapper) obj4).b).onCaptureProgressed((CameraCaptureSession) obj3, (CaptureRequest) obj2, (CaptureResult) obj);
                break;
            case 2:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackExecutorWrapper) obj4).b).onCaptureFailed((CameraCaptureSession) obj3, (CaptureRequest) obj2, (CaptureFailure) obj);
                break;
            case 3:
                Context context = (Context) obj4;
                Intent intent = (Intent) obj3;
                Bitmap bitmap = (Bitmap) obj2;
                String str = (String) obj;
                Object objA;
                // Any Throwable in the shortcut request, including the argument checks, becomes a
                // Result.Failure. If its message is not null, the message goes to AppendUtil.w
                // with the main handler; otherwise it is dropped without notice.
                try {
                    if (context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
                        // The caller's intent is changed in place to ACTION_VIEW before it goes
                        // into the shortcut.
                        intent.setAction("android.intent.action.VIEW");
                        // A fresh random UUID is used as the shortcut id, so each request pins a
                        // separate shortcut, even for the same intent.
                        String string2 = UUID.randomUUID().toString();
                        // This PinShortcutRequest only feeds the label and intent checks. The
                        // request sent to the launcher is a new ShortcutInfoCompat built from the
                        // same id, bitmap, label and intent.
                        PinShortcutRequest shortcutBuilder = new PinShortcutRequest();
                        shortcutBuilder.a = context;
                        shortcutBuilder.b = string2;
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
                        iconCompat.mData = null;
                        iconCompat.mParcelable = null;
                        iconCompat.mInt1 = 0;
                        iconCompat.mInt2 = 0;
                        iconCompat.mTintList = null;
                        iconCompat.setTintMode(mode);
                        iconCompat.mTintModeStr = null;
                        iconCompat.mType = IconCompat.TYPE_BITMAP;
                        iconCompat.mString1 = null;
                        shortcutBuilder.e = iconCompat;
                        // A null label becomes empty and then fails the label check. For example,
                        // a null str throws IllegalArgumentException, which the catch above turns
                        // into a call to AppendUtil.w with its message.
                        if (str == null) {
                            str = "";
                        }
                        shortcutBuilder.d = str;
                        shortcutBuilder.c = new Intent[]{intent};
                        if (TextUtils.isEmpty(str)) {
                            throw new IllegalArgumentException("Shortcut must have a non-empty label");
                        }
                        Intent[] intentArr = (Intent[]) shortcutBuilder.c;
                        if (intentArr == null || intentArr.length == 0) {
                            throw new IllegalArgumentException("Shortcut must have an intent");
                        }
                        // requestPinShortcut receives no callback IntentSender. Only a true result
                        // shows the snackbar on the browser container; its message points the user
                        // to the shortcut permission, and its action runs MenuClickListener(16).
                        if (ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, string2).setIcon(IconCompat.createWithBitmap(bitmap)).setShortLabel(str).setIntents(new Intent[]{intent}).build(), null)) {
                            BrowserViewGroup browserViewGroup = StringUtils.getActivity().getBinding().container;
                            BrowserMenuHelper.showSnackbar(browserViewGroup, "已请求添加到桌面，如果桌面没有，需要申请快捷方式权限后再次添加 ~", "前往授权", new MenuClickListener(16), 8);
                        }
                    } else {
                        // When the launcher cannot pin shortcuts, a MessageRunnable is posted to
                        // the main handler instead of throwing.
                        AppContext.mainHandler.post(new MessageRunnable(3, "The current desktop does not support this operation~"));
                    }
                    objA = Unit.INSTANCE;
                } catch (Throwable th) {
                    objA = new kotlin.Result.Failure(th);
                }
                Throwable thA = objA instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) objA).exception : null;
                if (thA != null) {
                    String message = thA.getMessage();
                    if (message != null) {
                        AppendUtil.w(message, AppContext.mainHandler);
                    }
                }
                break;
            case 4:
                WebView webView = (WebView) obj4;
                String str2 = (String) obj3;
                String str3 = (String) obj2;
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) obj;
                Context context2 = webView.getContext();
                View viewInflate = LayoutInflater.from(webView.getContext()).inflate(com.obtezo.bbrowser.R.layout.web_auth, null, false);
                // i2 is set to each view id before that view is looked up, so when a lookup
                // returns null the log message names the id that was missing. For example, a
                // missing t reports R.id.t.
                int i2 = com.obtezo.bbrowser.R.id.p;
                InputEdit inputEdit = (InputEdit) ViewBindings.findChildViewById(viewInflate, com.obtezo.bbrowser.R.id.p);
                if (inputEdit != null) {
                    i2 = com.obtezo.bbrowser.R.id.t;
                    M3Text m3Text = (M3Text) ViewBindings.findChildViewById(viewInflate, com.obtezo.bbrowser.R.id.t);
                    if (m3Text != null) {
                        i2 = com.obtezo.bbrowser.R.id.u;
                        InputEdit inputEdit2 = (InputEdit) ViewBindings.findChildViewById(viewInflate, com.obtezo.bbrowser.R.id.u);
                        if (inputEdit2 != null) {
                            // All three views were found, so the root inflated from web_auth is
                            // cast to Column and wrapped with them in WebAuthBinding.
                            Column column = (Column) viewInflate;
                            WebAuthBinding authBinding = new WebAuthBinding(column, inputEdit, m3Text, inputEdit2);
                            // 129 is InputType TYPE_CLASS_TEXT (1) plus
                            // TYPE_TEXT_VARIATION_PASSWORD (128), so the field found by id p masks
                            // its input.
                            inputEdit.setInputType(129);
                            // The text shows the WebView's current URL, then str2 and str3, under
                            // Chinese labels for link, domain and region.
                            m3Text.setText("链接:" + webView.getUrl() + "\n域名：" + str2 + "\n区域：" + str3);
                            DialogBuilder dialogVar = new DialogBuilder(Objects.requireNonNull(context2), 14);
                            dialogVar.setMessage("需要身份认证");
                            dialogVar.setView(column);
                            Integer loginText = com.obtezo.bbrowser.R.string.login;
                            // The neutral button, labelled with R.string.login, runs
                            // ActionCallback with the handler and the binding. Cancel runs
                            // CancelClickAction with the handler, so both buttons receive it.
                            dialogVar.setNeutralButton(new ActionCallback(0, httpAuthHandler, authBinding), loginText);
                            dialogVar.setNegativeButton(com.obtezo.bbrowser.R.string.cancel, null, new CancelClickAction(7, httpAuthHandler));
                            dialogVar.show();
                            break;
                        }
                    }
                }
                // Reached only when a lookup failed, because the success path breaks out before
                // this point.
                Logger2.o("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
                break;
            case 5:
                TextureViewImplementation textureViewImplementation = (TextureViewImplementation) obj4;
                Surface surface = (Surface) obj3;
                Object surfaceFuture = obj2;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) obj;
                // onSurfaceNotInUse is notified and cleared before the surface is released, so a
                // later run does not notify it a second time.
                ItemBinder resultCallback = textureViewImplementation.onSurfaceNotInUse;
                if (resultCallback != null) {
                    resultCallback.notifyDone();
                    textureViewImplementation.onSurfaceNotInUse = null;
                }
                surface.release();
                // The release future and the request are cleared only while they still point at these objects, so a newer
                // future or request stored meanwhile is kept.
                if (textureViewImplementation.surfaceReleaseFuture == surfaceFuture) {
                    textureViewImplementation.surfaceReleaseFuture = null;
                }
                if (textureViewImplementation.surfaceRequest == surfaceRequest) {
                    textureViewImplementation.surfaceRequest = null;
                }
                break;
            default:
                String str4 = (String) obj4;
                String str5 = (String) obj3;
                BrowserTab2 browserTab2 = (BrowserTab2) obj2;
                Map map = (Map) obj;
                // A null URL becomes an empty string and still reaches the load calls.
                if (str4 == null) {
                    str4 = "";
                }
                String str6 = BrowserWebViewClient.FILE_URL_PREFIX;
                // With no host, the query-parameter and cache steps are skipped, but the page is
                // still loaded.
                String strExtractHost = ViewHost.extractHost(str4);
                if (strExtractHost != null) {
                    // metaso.cn and any of its subdomains, ignoring case, get s and referrer_s
                    // merged into the query. For Baidu, only the three exact hosts match.
                    if (strExtractHost.equalsIgnoreCase("metaso.cn") || StringsKt.endsWith(strExtractHost, ".metaso.cn", true)) {
                        str4 = UtilityHelpers.mergeQueryParams(str4, kotlin.collections.MapsKt.mapOf(new kotlin.Pair("s", "YOUR_METASO_SOURCE_ID"), new kotlin.Pair("referrer_s", "YOUR_METASO_SOURCE_ID")));
                    } else if (strExtractHost.equalsIgnoreCase("baidu.com") || strExtractHost.equalsIgnoreCase("www.baidu.com") || strExtractHost.equalsIgnoreCase("m.baidu.com")) {
                        // These hosts get a from parameter, unless StringsKt.contains matches the host against
                        // that same value.
                        if (!StringsKt.contains(strExtractHost, "YOUR_BAIDU_FROM_ID", false)) {
                            str4 = UtilityHelpers.mergeQueryParams(str4, Collections.singletonMap("from", "YOUR_BAIDU_FROM_ID"));
                        }
                    }
                    browserTab2.loadUrl(strExtractHost);
                    // When the tab's site settings are no-cache, a BackgroundWorker for the host
                    // is passed to StringUtils.Q on TabManager.instance with the IO dispatcher.
                    if (ShortcutUtils.isNoCache(browserTab2.getSiteSettings())) {
                        TabManager tabManagerY = TabManager.instance;
                        CoroutineDispatcher defaultConstants2 = Dispatchers.getIO();
                        BackgroundWorker backgroundWorker = new BackgroundWorker(strExtractHost, null, 14);
                        tabManagerY.getClass();
                        StringUtils.Q(tabManagerY, defaultConstants2, backgroundWorker);
                    }
                }
                // Non-empty text in str5 takes priority over the URL. It is shown as text/plain
                // UTF-8 with no base URL, and a MessageRunnable for the tab is posted on the
                // WebView 500 ms later. Otherwise the URL loads with the header map when the map
                // has entries. For example, a null str5 and an empty map call loadUrl(str4).
                if (str5 == null || str5.length() <= 0) {
                    if (map == null || map.isEmpty()) {
                        WebView webViewI = browserTab2.getWebView();
                        // Every WebView call first checks getWebView for null, so a tab without a
                        // WebView loads nothing.
                        if (webViewI != null) {
                            webViewI.loadUrl(str4);
                        }
                    } else {
                        WebView webViewI2 = browserTab2.getWebView();
                        if (webViewI2 != null) {
                            webViewI2.loadUrl(str4, map);
                        }
                    }
                } else {
                    WebView webViewI3 = browserTab2.getWebView();
                    if (webViewI3 != null) {
                        webViewI3.loadDataWithBaseURL(null, str5, "text/plain", "UTF-8", null);
                    }
                    View viewI = browserTab2.getWebView();
                    if (viewI != null) {
                        viewI.postDelayed(new MessageRunnable(5, browserTab2), 500L);
                    }
                }
                break;
        }
    }
}
