/*
 * Hosts the home page as a WebView inside an inflated layout with top and bottom bars and nav
 * bars. HomeLayoutFactory creates the binding and the WebView lazily on first access, so every
 * later getter call returns the same instances. initWebView configures and attaches the WebView,
 * binds the nav bars and chooses the URL. The lifecycle overrides forward pause, resume and
 * destroy to the WebView, and onShow notifies the loaded page through JavaScript.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obtezo.bbrowser.BrowserActivity;

import module.navbarv3.NavBar3;
import module.webpage.WebPageWebView;

public final class HomePageFragment extends WebContent {
    /**
     * Page arguments; initWebView reads an optional "url" entry from them.
     */
    public final ViewState arguments;
    public final Lazy bindingLazy;
    public final Lazy webViewLazy;
    /**
     * Empty by default; getTitle falls back to "Home" while it stays empty.
     */
    public String title;

    public HomePageFragment(TabManager2 tabManager2, ViewState viewState) {
        super(tabManager2);
        this.arguments = viewState;
        // HomeLayoutFactory kinds 0 and 1 supply the binding and the WebView. Kinds 2 to 5 are
        // used below as nav bar and JavaScript bridge callbacks.
        this.bindingLazy = LazyKt.lazy(new HomeLayoutFactory(this, 0)::get);
        this.webViewLazy = LazyKt.lazy(new HomeLayoutFactory(this, 1)::get);
        this.title = "";
    }

    public final HomeViewHolder getBinding() {
        return (HomeViewHolder) this.bindingLazy.getValue();
    }

    public final WebPageWebView getWebView() {
        return (WebPageWebView) this.webViewLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the parent's teardown and must not be used afterwards.
        getWebView().destroy();
    }

    @Override
    public final int getPageType() {
        return Destination.home2.id;
    }

    public final String getDestinationTitle() {
        return Destination.home2.title;
    }

    @Override
    public final void applyBarStyle(StatusBarParams statusBarParams) {
        // The parameter is ignored, which is why onResume can pass null. Both spacer bars take
        // their heights from the current TabManager insets and are then shown.
        HomeViewHolder binding = getBinding();
        if (binding != null) {
            TabManager tabManager = TabManager.instance;
            binding.topBar.setXheight(tabManager.getTopInset());
            TabManager tabManager2 = TabManager.instance;
            binding.bottomBar.setXheight(tabManager2.getBottomInset());
            getBinding().topBar.setVisibility(0);
            getBinding().bottomBar.setVisibility(0);
        }
    }

    @Override
    public final void setupNavBars() {
        NavBarType navBarType = NavBarType.home;
        NavBar3 navBar3 = getBinding().topNavBar;
        // The top bar gets the home item set with index 0 and the bottom bar gets index 1, each
        // with its own HomeLayoutFactory handler.
        NavBar3.bind(navBar3, NavBarItems.forType(navBarType, 0), new HomeLayoutFactory(this, 2), null, null, null, 28);
        NavBar3 navBar32 = getBinding().bottomNavBar;
        NavBar3.bind(navBar32, NavBarItems.forType(navBarType, 1), new HomeLayoutFactory(this, 3), null, null, null, 28);
    }

    @Override
    public final void initWebView() {
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().getSettings().setDomStorageEnabled(true);
        getWebView().getSettings().setAllowFileAccess(true);
        getWebView().getSettings().setDatabaseEnabled(true);
        WebView webView = getWebView();
        // Exposes the bridge to page scripts as window.bzhome, with HomeLayoutFactory kinds 4 and
        // 5 as its callbacks.
        webView.addJavascriptInterface(new JsBridge(null, new HomeLayoutFactory(this, 4), new HomeLayoutFactory(this, 5), null, 25), "bzhome");
        WebView webView2 = getWebView();
        webView2.setWebViewClient(new BrowserWebViewClient(null, 3));
        WebView webView3 = getWebView();
        Context context = getContext();
        // The cast requires the fragment's context to be a BrowserActivity; any other context
        // throws ClassCastException.
        webView3.setWebChromeClient(new HomeWebChromeClient(this, (BrowserActivity) context));
        // -1 is MATCH_PARENT for both width and height, so the WebView fills the container.
        getBinding().container.addView(getWebView(), new FrameLayout.LayoutParams(-1, -1));
        setupNavBars();
        // URL precedence: an explicit "url" argument comes first, then the home2Url setting when
        // home2UrlEnable is true, and otherwise the bundled asset page.
        String url = (String) this.arguments.get("url");
        if (url != null) {
            getWebView().loadUrl(url);
            return;
        }
        if (((Boolean) SettingsKeys.home2UrlEnable.get()).booleanValue()) {
            getWebView().loadUrl((String) SettingsKeys.home2Url.get());
        } else {
            getWebView().loadUrl("file:///android_asset/h5/index.html#/pages/home2");
        }
    }

    @Override
    public final void setBarsVisible(boolean z) {
        HomeViewHolder binding = getBinding();
        if (binding != null) {
            // Passing true hides the bottom nav bar and the bottom spacer (8 is GONE); passing
            // false shows them (0 is VISIBLE).
            binding.bottomNavBar.setVisibility(!z ? 0 : 8);
        }
        HomeViewHolder binding2 = getBinding();
        if (binding2 != null) {
            binding2.bottomBar.setVisibility(!z ? 0 : 8);
        }
    }

    @Override
    public final View getRootView() {
        RelativeLayout relativeLayout = getBinding().root;
        return relativeLayout;
    }

    @Override
    public final void onPause() {
        super.onPause();
        getWebView().onPause();
    }

    @Override
    public final void reload() {
        getWebView().reload();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWebView().onResume();
        // Reapplies the bar heights from the current insets on every resume.
        applyBarStyle(null);
    }

    @Override
    public final void onShow() {
        if (this.visible) {
            // Only a visible page is notified. The result callback is null, so any return value
            // from window.onShow is discarded.
            getWebView().evaluateJavascript("window.onShow()", null);
        }
    }

    @Override
    public final String getTitle() {
        String title = this.title;
        return title.length() == 0 ? "Home" : title;
    }
}
