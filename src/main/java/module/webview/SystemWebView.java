/*
 * A WebView subclass that applies one fixed configuration in every constructor, records where the
 * last touch landed, and switches page rendering between forced dark and light. It also tears
 * itself down in a set order. onInterceptTouchEvent writes the touch coordinates into public
 * fields, and the getters read them.
 */
package module.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import android.webkit.WebViewClient;
import unnamed.ViewUtils;
import unnamed.WebViewCompatSettings;

public class SystemWebView extends WebView {

    // Clients installed while the view is being torn down
    public static final WebViewClient DEFAULT_CLIENT = new WebViewClient();
    /**
     * Both default clients are static, so every instance shares the same two objects.
     */
    public static final WebChromeClient DEFAULT_CHROME_CLIENT = new WebChromeClient();
    /**
     * Last touch position in this view's coordinates; 0 until the first event arrives.
     */
    public float x;
    public float y;

    public SystemWebView(Context base) {
        super(base);
        initSettings();
    }

    /** The constructor a layout inflates with (the same settings). */
    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public SystemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * JavaScript, DOM storage, geolocation and file access are on, but file URLs may not read
     * other files or other origins; mixed content uses compatibility mode.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // CookieManager is process-wide, so accepting cookies here affects every WebView in the
        // app, while the third-party cookie setting applies to this view only.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies((WebView) this, true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    public final float getClickX() {
        return this.x;
    }

    public final void setClickX(float x2) {
        this.x = x2;
    }

    public final float getClickY() {
        return this.y;
    }

    public final void setClickY(float y2) {
        this.y = y2;
    }

    /**
     * Loading is stopped and JavaScript turned off before the history and cache are cleared. The
     * default clients replace the app's clients so that none of the app's callbacks are reached
     * during teardown. clearCache(false) drops only the in-memory cache. The view must not be used
     * after destroy.
     */
    public final void destroyWebView() {
        stopLoading();
        getSettings().setJavaScriptEnabled(false);
        clearHistory();
        clearCache(false);
        setWebViewClient(DEFAULT_CLIENT);
        setWebChromeClient(DEFAULT_CHROME_CLIENT);
        onPause();
        destroy();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event offered to intercept updates the stored position before normal handling
        // runs; the superclass still decides the return value.
        this.x = ev.getX();
        this.y = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    public void setDarkMode(boolean enable) {
        if (!enable) {
            // The platform force-dark setting exists only from API 29 on; the two compat features
            // are applied on top of it wherever the installed WebView supports them.
            if (Build.VERSION.SDK_INT >= 29) {
                getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
            }
            if (ViewUtils.isFeatureSupported("FORCE_DARK")) {
                WebViewCompatSettings.setForceDarkMode(getSettings(), 0);
            }
            if (ViewUtils.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebViewCompatSettings.setAlgorithmicDarkening(getSettings(), false);
            }
            // -1 is opaque white, the background that shows where the page draws nothing.
            setBackgroundColor(-1);
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            }
            if (ViewUtils.isFeatureSupported("FORCE_DARK")) {
                WebViewCompatSettings.setForceDarkMode(getSettings(), 2);
            }
            if (ViewUtils.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebViewCompatSettings.setAlgorithmicDarkening(getSettings(), true);
            }
            // opaque black
            setBackgroundColor(-16777216);
        }
    }
}
