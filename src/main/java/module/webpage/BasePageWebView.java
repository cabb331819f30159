/*
 * Configures each new page WebView from the stored settings when it is constructed. It can attach
 * a fast scroller, sets whether third-party cookies are accepted, registers the view for data
 * clearing, chooses dark or light page rendering, and applies the multi-window and text-zoom
 * options. Settings are read only here, so a later change affects only views created after it.
 */
package module.webpage;

import android.content.Context;
import android.content.res.Configuration;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.obtezo.bbrowser.APP;

import java.lang.ref.WeakReference;

import module.webview.FastScrollWebView;

import unnamed.FastScroller;
import unnamed.SettingsKeys;
import unnamed.ThemeOptions;
import unnamed.WebDataCleaner;

public class BasePageWebView extends FastScrollWebView {
    /**
     * WebPageWebView sets this to true on every touch-down.
     */
    public Boolean click;

    public BasePageWebView(Context context) {
        super(context);
        if ((Boolean) SettingsKeys.webScrollBarStatus.get()) {
            fastScroller = new FastScroller(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        if ((Boolean) SettingsKeys.disableTpCookies.get()) {
            cookieManager.setAcceptThirdPartyCookies(this, false); // 关闭第三方cookie
        } else {
            cookieManager.setAcceptThirdPartyCookies(this, true); // 开启第三方cookie
        }
        // A weak reference lets the cleaner reach live views without keeping discarded ones in
        // memory.
        WebDataCleaner.webViews.add(new WeakReference<>(this)); // 增加清除记录
        boolean dark = true;
        // DARK forces dark and LIGHT forces light; any other value follows the system, so a device
        // in night mode gives dark = true.
        int nightMode = ((Number) SettingsKeys.nightMode.get()).intValue();
        if (nightMode != ThemeOptions.DARK.number) {
            if (nightMode != ThemeOptions.LIGHT.number) {
                // 跟随系统夜间模式
                Context context1 = APP.instance;
                Configuration config = context1.getResources().getConfiguration();
                dark = (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            } else {
                dark = false;
            }
        } // 根据夜间模式状态决定是修改网页显示
        setDarkMode(dark);
        final WebSettings settings = this.getSettings();
        settings.setSupportMultipleWindows((Boolean) SettingsKeys.newTabOpen.get());
        // WebSettings text zoom is a percentage, so 100 means unscaled text.
        settings.setTextZoom(((Number) SettingsKeys.webTextZoom.get()).intValue());
    }

    public final void setClick(Boolean click) {
        this.click = click;
    }
}
