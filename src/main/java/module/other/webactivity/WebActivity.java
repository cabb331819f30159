/*
 * Hosts one web page. onCreate reads the "URL" intent extra, builds a WebActiView, sets its dark
 * mode from the night-mode setting or the system UI mode, adds it to the binding's layout and
 * loads the page. The back key steps back through the page history before falling through to the
 * default handling, and the back view closes the activity. finish detaches and destroys the view,
 * so the webView field is usable only between onCreate and finish.
 */
package module.other.webactivity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.R;

import unnamed.Logger2;
import unnamed.RootViewProvider;
import unnamed.SettingsKeys;
import unnamed.StateHolder4;
import unnamed.ThemeOptions;
import unnamed.ViewFinder;
import unnamed.WebActivityBinding;
import unnamed.WebActivityChromeClient;
import unnamed.WebActivityViewClient;

import view.M3Img;
import view.M3Text;

public final class WebActivity extends StateHolder4 {
    /** The activity's default start flags (none); read by callers to load the class. */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Null until onCreate runs, and destroyed once finish has run.
     */
    public WebActiView webView;

    @Override
    public void finish() {
        ((WebActivityBinding) getBinding()).layout.removeView(getWebView());
        getWebView().stopLoading();
        getWebView().setWebChromeClient(new WebChromeClient());
        getWebView().setWebViewClient(new WebViewClient());
        getWebView().destroy();
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        var url = getIntent().getStringExtra("URL");

        webView = new WebActiView(this);

        int curNightMode = ((Number)SettingsKeys.nightMode.get()).intValue();
        boolean nightMode;

        // DARK forces dark and LIGHT forces light. Any other stored number follows the app
        // configuration's UI night mode, so dark applies only when the system reports night.
        if (curNightMode == ThemeOptions.DARK.number
                || ( curNightMode != ThemeOptions.LIGHT.number
                && (APP.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        )){
            nightMode = true;
        } else {
            nightMode = false;
        }
        webView.setDarkMode(nightMode);

        ((WebActivityBinding) getBinding()).layout.addView(getWebView());

        getWebView().setWebViewClient(new WebActivityViewClient(2));
        getWebView().setWebChromeClient(new WebActivityChromeClient(this));

        // Without a "URL" extra the activity still opens, with an empty view.
        if (url != null)
            getWebView().loadUrl(url);

        ((WebActivityBinding) getBinding()).back.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, back goes to the previous page and the key is consumed.
        // Otherwise the superclass handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RootViewProvider createBinding() {
        // Inflated with no parent. missingId is updated before each lookup (back, then root, then
        // title), so the error names the first view that is absent. Only when all three are found
        // are they wrapped in the binding, with the root cast to LinearLayoutCompat.
        View root = getLayoutInflater().inflate(R.layout.web_activity, null, false);
        int missingId = R.id.back;
        M3Img back = (M3Img) ViewFinder.findChildViewById(root, R.id.back);
        if (back != null) {
            missingId = R.id.root;
            FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(root, R.id.root);
            if (layout != null) {
                missingId = R.id.title;
                M3Text title = (M3Text) ViewFinder.findChildViewById(root, R.id.title);
                if (title != null) {
                    return new WebActivityBinding((LinearLayoutCompat) root, back, layout, title);
                }
            }
        }
        // Reports the missing view by its resource name and returns null rather than throwing.
        Logger2.missingViewError("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    public WebActiView getWebView() {
        return webView;
    }


}
