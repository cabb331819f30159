/*
 * Handles WebView chrome callbacks for one tab: JavaScript dialogs, window open and close,
 * geolocation, camera and microphone requests, custom views, file choosing, titles and favicons.
 * Most decisions read a per-site WebSiteSetting value, where 0 falls back to a global SettingsKeys
 * entry. The result is then used to answer the WebView callback at once, to show a permission
 * dialog, or to ask Android for runtime permissions through requestLocationPermission or
 * requestMediaPermissions. Several callbacks cast TabManager.instance.activity to BrowserActivity,
 * so it must be one when they run. Titles and icons flow back into the tab and HistoryRepo, and
 * lastUrl limits favicon history writes to one per URL.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础WebChromeClient
 */
public class BrowserChromeClient extends WebChromeClient {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Used for string resources and permission dialogs.
     */
    public final Context context;
    /**
     * May be null; each method that uses it checks first, and most then fall back to the default
     * WebChromeClient behaviour.
     */
    public final BrowserTab2 tab;
    /**
     * URL for which onReceivedIcon last set the favicon and wrote history; it starts empty, so the
     * first icon with a URL is always recorded.
     */
    public String lastUrl;

    public BrowserChromeClient(Context context, BrowserTab2 tab) {
        super();
        this.context = context;
        this.tab = tab;
        lastUrl = "";
    }

    /**
     * True only for a BrowserPage whose pageMode is anything but 1; a null tab or any other
     * BrowserTab2 gives false. Callers use it to refuse dialogs and permissions without asking.
     */
    public final boolean isIncognitoTab() {
        return tab instanceof BrowserPage && ((BrowserPage) tab).pageMode != 1;
    }

    /**
     * Takes the URL from the tab's current WebView; a null tab or WebView passes a null URL, which
     * cancels a type 1 request. The data argument is not read.
     */
    public final void handleClipboardRequest(Integer type, JsonObject data, JsResult result) {
        WebView webView = tab != null ? tab.getWebView() : null;
        String pageUrl = webView != null ? webView.getUrl() : null;
        requestClipboardAccess(type, pageUrl, result);
    }

    /**
     * Only type 1 is acted on; a null or other type returns without touching result. The site's
     * clipBoard value 0 defers to the global setting, 2 cancels, 3 confirms, and any other value
     * shows a dialog naming the host. Example: site 0 with global 3 confirms at once.
     */
    private void requestClipboardAccess(Integer type, String pageUrl, JsResult result) {
        String url;
        if (type != null && type == 1) {
            if (pageUrl == null) {
                result.cancel();
                return;
            }
            // Settings are looked up by host, so every page on one host shares the same clipboard
            // decision.
            url = ViewHost.extractHost(pageUrl);
            WebSiteSetting webSite = WebSiteSetRepo.instance().getWebSite(url);
            int i = webSite.clipBoard;
            if (i == 0)
                i = ((Number) SettingsKeys.clipBoard.get()).intValue();
            if (i == 2)
                result.cancel();
            else if (i == 3)
                result.confirm();
            else {
                String form = context.getString(R.string.request_clip_board_tip, webSite.host);
                TextLayoutCompat.showPermissionDialog(context, form,
                        new WebActionDispatcher(13, webSite, result));
            }
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        WebSiteSetting s = tab == null ? null : tab.getSiteSettings();
        boolean b = false;
        // With no site settings the tab stays open. Asset hosts always close; closeTab at or below
        // 0 uses the global boolean, 3 closes, and any other positive value keeps the tab.
        if (s != null) {
            if (ViewHost.isAssetHost(s.host)) {
                b = true;
            } else if (s.closeTab <= 0) {
                b = (Boolean) SettingsKeys.closeTab.get();
            } else if (s.closeTab != 3) {
                b = false;
            } else {
                b = true;
            }
        }
        if (b && (tab != null)) {
            tab.closeTab();
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * 处理网页发来的window.open()请求
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Same rule as onCloseWindow applied to newTabOpen: asset hosts allow it, values up to 0
        // use the global flag, 3 allows, other positive values refuse, and missing settings
        // refuse.
        boolean b = false;
        WebSiteSetting s = tab != null ? tab.getSiteSettings() : null;
        if (s != null) {
            if (ViewHost.isAssetHost(s.host)) {
                b = true;
            } else if (s.newTabOpen <= 0) {
                b = (Boolean) SettingsKeys.newTabOpen.get();
            } else if (s.newTabOpen != 3) {
                b = false;
            } else {
                b = true;
            }
        }
        if (!b)
            //采用原来的方式进行处理
            return false;
        // Returning true tells WebView the request is being handled; handleCreateWindow receives
        // resultMsg, and with a null tab nothing uses it.
        if (tab != null) {
            tab.handleCreateWindow(resultMsg);
        }
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String url, GeolocationPermissions.Callback callback) {
        // Denies with retain false, so nothing is remembered for the origin.
        if (isIncognitoTab()) {
            callback.invoke(url, false, false);
            return;
        }
        if (tab != null) {
            String hostName = ViewHost.extractHost(url);
            WebSiteSetting defsite = WebSiteSetRepo.instance().getWebSite(hostName);
            // The tab's own settings pick the mode, falling back to the global webLocation when
            // absent or 0, while defsite is looked up from the requesting URL's host and handed to
            // the dialog handler.
            int location = tab.getSiteSettings() == null || tab.getSiteSettings().location == 0
                    ? ((Number) SettingsKeys.webLocation.get()).intValue()
                    : tab.getSiteSettings().location;
            BrowserActivity a = (BrowserActivity) TabManager.instance.activity;

            // Mode 1 asks the user, 3 goes straight to the Android location permission, and 2
            // denies.
            if (location == 1) {
                String format = context.getString(R.string.request_location_tip, (Object[]) new String[]{hostName});
                TextLayoutCompat.showPermissionDialog(context, format, new BrowserPromptHandler(defsite, callback, url, a, 4));
                return;
            } else if (location == 3) {
                requestLocationPermission(a, callback, url);
                return;
            } else if (location != 2)
                return;
            callback.invoke(url, false, false);
        }
    }

    @Override
    public void onHideCustomView() {
        ((BrowserActivity) TabManager.instance.activity).hideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (isIncognitoTab()) {
            result.cancel();
            return true;
        }
        if (tab != null) {
            WebSiteSetting defsite = tab.getSiteSettings();
            // alertDialog 0 defers to the global webAlert; 2 suppresses the alert by cancelling,
            // and any other value shows the dialog.
            int alert = defsite.alertDialog == 0 ? ((Number) SettingsKeys.webAlert.get()).intValue()
                    : defsite.alertDialog;

            if (alert == 2) {
                result.cancel();
                return true;
            }
            BrowserActivity a = (BrowserActivity) TabManager.instance.activity;
            // Confirm, cancel, the always-no-alert button, dismissal and back-cancel each get a
            // listener holding result; the integer argument selects the listener's case and
            // differs between the dialog callbacks.
            DialogBuilder builder = new DialogBuilder(a, 14);
            builder.setMessage("From \"" + url + "\"");
            builder.setTitle(message);
            builder.setNeutralButton(new JsResultButtonListener(result, 0), R.string.confirm);
            builder.setPositiveButton(new JsResultButtonListener(result, 1), R.string.cancel);
            builder.setNegativeButton(R.string.always_noalert, null, new NoAlertButtonListener(result, defsite, 0));
            builder.items.add(new JsResultDismissListener(result, 0));
            JsResultCancelListener cancelListener = new JsResultCancelListener(result, 1);
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = builder.builder;
            // The cancel listener is attached only when the underlying AppCompat builder exists.
            if (alertBuilder != null) {
                alertBuilder.setOnCancelListener(cancelListener);
            }
            builder.show();
            return true;
        }

        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // There is no isIncognitoTab check here, so before-unload dialogs still appear for those
        // tabs; the alertDialog rule matches onJsAlert.
        if (tab != null) {
            WebSiteSetting defsite = tab.getSiteSettings();
            int alert = defsite.alertDialog == 0 ? ((Number) SettingsKeys.webAlert.get()).intValue() : defsite.alertDialog;

            if (alert == 2) {
                result.cancel();
                return true;
            }
            BrowserActivity a = (BrowserActivity) TabManager.instance.activity;
            DialogBuilder builder = new DialogBuilder(a, 14);
            builder.setMessage("From \"" + url + "\"");
            builder.setTitle(message);
            builder.setNeutralButton(new JsResultButtonListener(result, 2), R.string.confirm);
            builder.setPositiveButton(new JsResultButtonListener(result, 3), R.string.cancel);
            builder.setNegativeButton(R.string.always_noalert, null, new NoAlertButtonListener(result, defsite, 1));
            builder.items.add(new JsResultDismissListener(result, 1));
            JsResultCancelListener cancelListener = new JsResultCancelListener(result, 2);
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = builder.builder;
            if (alertBuilder != null) {
                alertBuilder.setOnCancelListener(cancelListener);
            }
            builder.show();
            return true;
        }

        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (isIncognitoTab()) {
            result.cancel();
            return true;
        }
        // Messages beginning with the 11-character __bzbrowser marker are handled as a JSON
        // command rather than shown: substring(11) strips the marker, field _f gives the request
        // type, and the URL passed by WebView feeds the clipboard check. Unparseable JSON returns
        // true without answering result.
        if (message != null && StringsKt.startsWith(message, "__bzbrowser", false)) {
            JsonObject data = JsonHelper.parseObject(message.substring(11));
            if (data == null) return true;
            Integer type = JsonFields.getInt(data, "_f");
            requestClipboardAccess(type, url, result);
            return true;
        }
        if (tab != null) {
            WebSiteSetting defsite = tab.getSiteSettings();
            int alert = defsite.alertDialog == 0 ? ((Number) SettingsKeys.webAlert.get()).intValue() : defsite.alertDialog;

            if (alert == 2) {
                result.cancel();
                return true;
            }
            BrowserActivity a = (BrowserActivity) TabManager.instance.activity;
            DialogBuilder builder = new DialogBuilder(a, 14);
            builder.setMessage("From \"" + url + "\"");
            builder.setTitle(message);
            builder.setNeutralButton(new JsResultButtonListener(result, 4), R.string.confirm);
            builder.setPositiveButton(new JsResultButtonListener(result, 5), R.string.cancel);
            // Pages loaded from the app's android_asset directory never get the always-no-alert
            // button.
            if (!StringsKt.startsWith(url, "file:///android_asset", false)) {
                builder.setNegativeButton(R.string.always_noalert, null, new NoAlertButtonListener(result, defsite, 2));
            }
            builder.items.add(new JsResultDismissListener(result, 2));
            JsResultCancelListener cancelListener = new JsResultCancelListener(result, 0);
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = builder.builder;
            if (alertBuilder != null) {
                alertBuilder.setOnCancelListener(cancelListener);
            }
            builder.show();
            return true;
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Same marker handling as onJsConfirm; onJsPrompt has no isIncognitoTab check, so it
        // applies to every tab.
        if (message != null && StringsKt.startsWith(message, "__bzbrowser", false)) {
            JsonObject data = JsonHelper.parseObject(message.substring(11));
            if (data == null) return true;
            Integer type = JsonFields.getInt(data, "_f");
            requestClipboardAccess(type, url, result);
            return true;
        }
        if (tab != null) {
            WebSiteSetting defsite = tab.getSiteSettings();
            int alert = defsite.alertDialog == 0 ? ((Number) SettingsKeys.webAlert.get()).intValue() : defsite.alertDialog;

            if (alert == 2) {
                result.cancel();
                return true;
            }
            // The input view is inflated from the activity and prefilled with defaultValue, and
            // the confirm handler receives this binding together with result.
            WebChromeInputDialogBinding mInputDialog = WebChromeInputDialogBinding.inflate(LayoutInflater.from((BrowserActivity) TabManager.instance.activity));
            ((EditText) mInputDialog.content).setText(defaultValue);
            BrowserActivity a = (BrowserActivity) TabManager.instance.activity;
            DialogBuilder builder = new DialogBuilder(a, 14);
            builder.setMessage("From \"" + url + "\"");
            builder.setTitle(message);
            builder.setView((LinearLayoutCompat) mInputDialog.root);
            builder.setNeutralButton(new DispatchLambda(28, mInputDialog, result), R.string.confirm);
            builder.setPositiveButton(new ResultClickListener(6, result), R.string.cancel);
            if (!StringsKt.startsWith(url, "file:///android_asset", false)) {
                builder.setNegativeButton(R.string.always_noalert, null, new DispatchLambda(29, result, defsite));
            }
            builder.items.add(new DialogDismissListener2(1, result));
            PromptCancelListener cancelListener = new PromptCancelListener(1, result);
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = builder.builder;
            if (alertBuilder != null) {
                alertBuilder.setOnCancelListener(cancelListener);
            }
            builder.show();
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (tab != null) {
            tab.setProgress(progress);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (isIncognitoTab()) {
            request.deny();
            return;
        }
        if (tab != null) {
            // Settings come from the origin host, not the tab. Camera and microphone each resolve
            // a mode from the site, with 0 falling back to the global key, and are kept only for
            // modes 1 or 3.
            WebSiteSetting defsite = WebSiteSetRepo.instance().getWebSite(request.getOrigin().getHost());
            String hostName = request.getOrigin().getHost();
            String cameraPermission = "android.permission.CAMERA";
            String micPermission = "android.permission.RECORD_AUDIO";

            ArrayList<Entity> permissions = new ArrayList();
            String[] resources = request.getResources();
            if (resources != null && ArraysKt.contains(resources, PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                int cameraPerm = defsite.camera == 0 ? ((Number) SettingsKeys.webCamera.get()).intValue() : defsite.camera;
                boolean allowPermission = CollectionsKt.listOf(new Integer[]{1, 3}).contains(cameraPerm);
                if (allowPermission)
                    permissions.add(new Entity(cameraPermission, PermissionRequest.RESOURCE_VIDEO_CAPTURE, cameraPerm, "摄像头", new SitePermissionSetter(defsite, 0)));
            }
            String[] resources1 = request.getResources();
            if (resources1 != null && ArraysKt.contains(resources1, PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {

                int micPerm = defsite.soundRecording == 0 ? ((Number) SettingsKeys.webRecordAudio.get()).intValue() : defsite.soundRecording;
                boolean allowPermission = CollectionsKt.listOf(new Integer[]{1, 3}).contains(micPerm);
                if (allowPermission)
                    permissions.add(new Entity(micPermission, PermissionRequest.RESOURCE_AUDIO_CAPTURE, micPerm, "麦克风", new SitePermissionSetter(defsite, 1)));
            }
            // No kept resource means denial. Otherwise pub counts entries in mode 1: any such
            // entry leads to a dialog, and when all are mode 3 Android permissions are requested
            // directly. Example: camera 1 and microphone 3 give pub 1 and a dialog listing both;
            // both 3 give a request for CAMERA and RECORD_AUDIO.
            if (!permissions.isEmpty()) {
                int pub = 0;
                if (permissions.isEmpty()) {
                    pub = 0;
                } else {
                    int max = permissions.size();
                    for (int i = 0; i < max; i++) {
                        Entity it = permissions.get(i);
                        int percentCancel = 1;
                        if (it.mode != percentCancel) {
                            percentCancel = 0;
                        }
                        // With at most two entries this overflow throw cannot be reached.
                        if (percentCancel != 0 && ++pub < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                if (pub > 0) {
                    List<Entity> ar = new ArrayList();
                    int max = permissions.size();
                    for (int i = 0; i < max; i++) {
                        Object element = permissions.get(i);
                        Entity it = (Entity) element;
                        int percentCancel = 0;
                        if (!(it.mode == 2))
                            percentCancel = 1;
                        if (percentCancel != 0)
                            ar.add(it);
                    }
                    // Lists every kept entry not in mode 2, which here is all of them, joined with
                    // commas through ResultMapper3 mode 18 and inserted with the host into
                    // request_permission.
                    String arg = ListUtils.joinToString(ar, ",", null, null, new ResultMapper3(18), 30);
                    request.getOrigin().getHost();
                    String form = context.getString(R.string.request_permission, (Object[]) new String[]{hostName, arg});
                    TextLayoutCompat.showPermissionDialog(context, form, new BrowserPromptHandler(ar, defsite, request, permissions, 5));
                } else {
                    List<Entity> androidPers = new ArrayList();
                    int max = permissions.size();
                    for (int i = 0; i < max; i++) {
                        Object element = permissions.get(i);
                        Entity it = (Entity) element;
                        int percentCancel = 0;
                        if (it.mode == (percentCancel + 3))
                            percentCancel = 1;
                        if (percentCancel != 0)
                            androidPers.add(it);
                    }
                    List<String> androidPermissions = new ArrayList(CollectionsKt.collectionSizeOrDefault(androidPers, 10));
                    int max2 = androidPers.size();
                    for (int i = 0; i < max2; i++) {
                        Object element = androidPers.get(i);
                        Entity it = (Entity) element;
                        androidPermissions.add(it.resource);
                    }
                    // Only the emptiness of androidPermissions matters; the full permissions list
                    // is what goes to requestMediaPermissions.
                    if (!androidPermissions.isEmpty())
                        requestMediaPermissions(permissions, request);
                    else
                        request.deny();
                }
            } else {
                request.deny();
            }
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Before the view is shown, the first video element's size is read as JSON with h and w,
        // or {} when the page has none, and VideoSizeCallback receives it with view and callback.
        // Without a tab or WebView nothing happens.
        if (tab != null) {
            WebView webView = tab.getWebView();
            if (webView != null) {
                webView.evaluateJavascript("(()=>{\n" +
                                "let v = document.querySelector('video')\n" +
                                "if(v){\n" +
                                "    return JSON.stringify({\"h\":v.videoHeight,\"w\":v.videoWidth})\n" +
                                "}\n" +
                                "return '{}'\n" +
                                "})()",
                        new VideoSizeCallback(1, view, callback));
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        // The chooser runs on the UI thread; returning true commits the app to invoking
        // filePathCallback under the WebChromeClient contract.
        Activity a = (BrowserActivity) TabManager.instance.activity;
        a.runOnUiThread(new TaskRunnable(18, a, filePathCallback));
        return true;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        // When saveEnabled is false the whole method returns early, so the icon cache, tab favicon
        // and history are all left unchanged.
        if (!TabManager.saveEnabled) return;
        if (icon != null) {
            String webUrl = view.getUrl();
            if (webUrl != null) {
                String host = Uri.parse(webUrl).getHost();
                if (host != null) {
                    // Cache key and file name both come from the host's hashCode, so all pages of
                    // a host share one cached icon; the save task starts only if the preference
                    // lacks the key and the file is absent.
                    String cacheKey = ConcatHelper.join(host.hashCode(), "webicon-cache-");
                    PrefsStore cache = (PrefsStore) WebIconCache.cache.getValue();
                    if (!cache.preferences.contains(cacheKey)) {
                        String fileName = AppendUtil.wrap(Math.abs(host.hashCode()), "webicon-cache-", ".jpeg");
                        File externalCacheDir = AppContext.getApplication().getExternalCacheDir();
                        String cacheDir;
                        // Without external storage the directory part is empty and the path begins
                        // at /webicon/.
                        if (externalCacheDir == null) {
                            cacheDir = "";
                        } else {
                            cacheDir = externalCacheDir.getAbsolutePath();
                        }
                        String filePath = AppendUtil.join3(cacheDir, "/webicon/", fileName);
                        File file = new File(filePath);
                        if (!file.exists())
                            StringUtils.launch(new IconSaveTask(icon, file, cacheKey, null));
                    }
                }
            }

            // Favicon and history are written only when the URL differs from lastUrl, so repeated
            // icon callbacks for one page record once; String.valueOf turns a null URL into the
            // text null.
            if (!StringUtils.areEqual(lastUrl, view.getUrl())) {
                lastUrl = String.valueOf(view.getUrl());
                if (tab != null) {
                    tab.setFavicon(icon);
                }
                HistoryRepo.instance().saveHistory(view.getUrl(), view.getTitle(), icon, tab != null ? tab.getSiteSettings() : null);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (tab != null) {
            tab.setTitle(title);
        }

        // Every title callback also syncs the tab's URL and writes a history entry with the
        // WebView's current favicon, which can be null.
        String url = view.getUrl();
        if (url != null && tab != null) {
            tab.updateUrlFromWebView(url);
        }

        if (tab != null) {
            HistoryRepo.instance().saveHistory(view.getUrl(), title, view.getFavicon(), tab.getSiteSettings());
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    /**
     * Asks only for fine location; BaseRecord.requestPermissions gets the holder and a
     * WebActionDispatcher of mode 15 carrying callback and url.
     */
    public static final void requestLocationPermission(BrowserActivity a, GeolocationPermissions.Callback callback, String url) {
        unnamed.PermissionRequest holder = new unnamed.PermissionRequest(0, false);
        holder.activity = a;
        holder.permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        BaseRecord.requestPermissions(holder, new WebActionDispatcher(15, callback, url), true);
    }

    /**
     * 请求网页媒体权限所需的系统权限
     */
    public static final void requestMediaPermissions(ArrayList<Entity> permissions, PermissionRequest request) {
        // Every entry's androidPermission is requested; when called from onPermissionRequest all
        // entries are in mode 3. WebActionDispatcher mode 14 keeps request and the full list.
        BrowserActivity a = (BrowserActivity) TabManager.instance.activity;
        unnamed.PermissionRequest holder = new unnamed.PermissionRequest(0, false);
        holder.activity = a;
        holder.permissions = null;
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
        int size = permissions.size();
        for (int i = 0; i < size; i++) {
            names.add(permissions.get(i).androidPermission);
        }
        holder.permissions = (String[]) names.toArray(new String[0]);
        WebActionDispatcher dispatcher = new WebActionDispatcher(14, request, permissions);
        if (holder.activity == null) {
            holder.activity = (BrowserActivity) TabManager.instance.activity;
        }
        BaseRecord.requestPermissions(holder, dispatcher, true);
    }
}
