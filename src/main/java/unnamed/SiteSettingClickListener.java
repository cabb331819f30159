/*
 * Click handler for a site info dialog: action 0 opens site settings for the tab's current page,
 * any other action creates a ScriptMenuState for the tab, and both paths dismiss the dialog.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.view.View;
import android.webkit.WebView;

public final class SiteSettingClickListener implements View.OnClickListener {

    public final int action;
    public final SiteInfoDialog dialogHost;
    public final BrowserTab2 tab;

    public SiteSettingClickListener(BrowserTab2 browserTab2, SiteInfoDialog siteInfoDialog, int action) {
        this.action = action;
        this.tab = browserTab2;
        dialogHost = siteInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BrowserTab2 browserTab2 = this.tab;
        SiteInfoDialog siteInfoDialog = this.dialogHost;
        if (action != 0) {
            new ScriptMenuState(browserTab2);
            siteInfoDialog.dismiss();
            return;
        }
        String str = BrowserWebViewClient.FILE_URL_PREFIX;
        WebView webView = browserTab2.getWebView();
        // A missing WebView or a null URL becomes an empty string so the prefix test below cannot
        // fail on null.
        String it = webView != null ? webView.getUrl() : null;
        if (it == null) {
            it = "";
        }
        if (StringsKt.startsWith(it, "file:///android_asset", false)) {
            AppendUtil.showToast("本地页面不支持此操作~", AppContext.mainHandler);
        } else {
            OptionsResolver.navigate(Destination.web_site_setting, null, new HostCallHandler(browserTab2, 1), 1);
        }
        siteInfoDialog.dismiss();
    }
}
