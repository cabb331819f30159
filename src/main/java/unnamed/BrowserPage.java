/*
 * Represents one browser tab page backed by a BrowserPageWebView, and wires that view to the
 * navigation bars, per-site settings, dialogs and saved logins. The constructor only records
 * arguments and sets up lazy pieces. initWebView builds the view tree, applies the site's settings
 * through loadUrl, attaches the clients and the JavaScript bridge, and then either completes a
 * pending create-window message or posts the first load. Later calls read and rewrite the shared
 * fields pageUrl, url and siteSettings: loadUrl refreshes siteSettings for a URL, and the bar,
 * script, theme and password methods consult them. The onResume and onPause calls forward to the
 * WebView, and onDestroy tears it down and cancels the client's coroutine scope.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import kotlin.text.StringsKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import module.navbarv3.NavBar3;
import module.webpage.BasePageWebView;
import module.webpage.BrowserPageWebView;
import module.webpage.start_app.StartAppView;
import module.webview.SystemWebView;

import view.Srl;
import module.ua.UaDB;
import com.blankj.utilcode.util.SizeUtils;
import view.WebProgress;
import module.webpage.website.WebSiteSetDB;

/**
 * Most members are reached through the WebContent base and the BrowserTab2 and
 * HomeLifecycleCallbacks interfaces, so callers rarely use the concrete type directly.
 */
public final class BrowserPage extends WebContent implements BrowserTab2, HomeLifecycleCallbacks {
   /**
    * The opening arguments, read by key: url, privateJsApi, createWindowMessage, navBarType,
    * wvScrollbar, viewAdRule, headerMap and viewSource. A missing key falls back to the default
    * applied where it is read.
    */
   public final ViewState arguments;
   /**
    * Each $delegate field is a LazyValue, so its object is built on the first getValue call and
    * reused afterwards. For example, the view binding is only inflated when getBinding is first
    * called.
    */
   public final LazyValue binding$delegate;
   public final LazyValue jsBridge$delegate;
   public final LazyValue refreshLayout$delegate;
   public final Object lock;
   /**
    * A WebView create-window message handed in through the arguments. initWebView delivers it once
    * and then clears this field.
    */
   public Message pendingMessage;
   public final LazyValue startAppView$delegate;
   public final LazyValue longClickEnabled$delegate;
   public final CopyOnWriteArrayList listeners;
   /**
    * The URL whose site settings are currently applied; loadUrl and setPageUrl write it. It can
    * differ from url, because initWebView passes only the extracted host to loadUrl.
    */
   public String pageUrl;
   /** The page that opened this one, or null. */
   public String referrer;
   public String url;
   public String title;
   public boolean darkModeEnabled;
   public int barColor;
   public int iconColor;
   public BrowserPageWebView webView;
   public WebProgress progressBar;
   public WebSiteSetting siteSettings;
   public boolean navBarHidden;
   /**
    * The live list that getInterceptRecords hands out and showInterceptLog displays. It is a
    * CopyOnWriteArrayList so it can be read while entries are being added.
    */
   public final CopyOnWriteArrayList interceptRecords;
   public final LazyValue filterRules$delegate;
   public final String navBarType;
   public final boolean scrollbarEnabled;
   public final LazyValue adapter$delegate;
   public BrowserWebViewClient webViewClient;
   public RequestParams tabOverlay;
   public AlternateAdapter alternateAdapter;
   public ColorFilterProvider pendingLoader;
   /**
    * The page's mode: 1 is a normal page; a page in any other mode is incognito (its web dialogs
    * and permission requests are refused, BrowserChromeClient.isIncognitoTab). Pages open as 1.
    */
   public int pageMode = 1;

   /**
    * Creates no views: only the arguments are read eagerly, and the binding, bridge, refresh
    * layout and other pieces are created lazily once initWebView or another method asks for them.
    */
   public BrowserPage(Context context, TabManager2 tab, ViewState arguments) {
      super(tab);
      this.arguments = arguments;
      // Inflation needs the constructor's context, which is kept only inside this lambda.
      this.binding$delegate = new LazyValue(() -> VbHolder.inflate(context));
      // The page gets the private bridge calls (a nav supplier) only when opened with privateJsApi.
      this.jsBridge$delegate = new LazyValue(() -> new JsBridge(() -> this,
         Boolean.TRUE.equals(arguments.get("privateJsApi")) ? () -> this : null, () -> this.webView, null, 8));
      this.refreshLayout$delegate = new LazyValue(() -> new Srl(context, null));
      // The lock field is given the lazy holder itself rather than an Object it produces.
      this.lock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Object::new);
      this.startAppView$delegate = new LazyValue(new PageCallback(this, 10));
      // Null unless this page was opened to satisfy a WebView request for a new window.
      this.pendingMessage = (Message)arguments.get("createWindowMessage");
      this.longClickEnabled$delegate = new LazyValue(new PageCallback(this, 13));
      this.listeners = new CopyOnWriteArrayList<>();
      this.pageUrl = "";
      String urlFromArgs = (String)arguments.get("url");
      // A missing url argument becomes an empty string, so the url.length() checks in initWebView
      // can skip loading without a null test.
      this.url = urlFromArgs != null ? urlFromArgs : "";
      this.title = "";
      this.darkModeEnabled = NavBar3.isDarkMode();
      this.barColor = ChainBase.colorOf("barColor");
      this.iconColor = ChainBase.colorOf("icon_color");
      this.siteSettings = new WebSiteSetting();
      this.interceptRecords = new CopyOnWriteArrayList<>();
      this.filterRules$delegate = new LazyValue(new PageCallback(this, 14));
      Object navType = arguments.get("navBarType");
      // Any value other than "web" makes setupNavBars bind the "set" style bars with a single
      // callback each.
      this.navBarType = (String)(navType == null ? "web" : navType);
      Object scrollbarVal = arguments.get("wvScrollbar");
      // Scrollbars stay on unless wvScrollbar is explicitly false.
      this.scrollbarEnabled = (Boolean)(scrollbarVal == null ? Boolean.TRUE : scrollbarVal);
      this.adapter$delegate = new LazyValue(new AppSingletonProvider(16));
   }

   @Override
   public boolean canGoBack() {
      // An open overlay or alternate adapter counts as something to go back from, even when the
      // WebView has no history. goBack closes that overlay first.
      return this.tabOverlay != null || this.alternateAdapter != null ? true : this.webView != null && this.webView.canGoBack();
   }

   @Override
   public boolean canGoForward() {
      return this.webView != null && this.webView.canGoForward();
   }

   /**
    * Teardown order: the WebView is destroyed first (skipped when state is 3 or 0), then the base
    * class runs, then the client's coroutine scope is cancelled. Errors from cancelling are
    * ignored so the reference is still cleared.
    */
   @Override
   public void onDestroy() {
      int currentState = state;
      if (currentState != 3 && currentState != 0) {
         SystemWebView systemWebView = this.webView;
         if (systemWebView != null) {
            systemWebView.destroyWebView();
         }
      }

      super.onDestroy();
      BrowserWebViewClient client = this.webViewClient;
      if (client != null) {
         try {
            Dispatcher.cancelScope(client.scope, null);
         } catch (Throwable ignored) {
         }
      }

      this.webViewClient = null;
   }

   /**
    * Returns either a Bitmap favicon or an Integer mipmap resource id, so callers must handle both
    * types.
    */
   @Override
   public Object getIcon() {
      if (this.webView != null) {
         Bitmap favicon = this.webView.getFavicon();
         if (favicon != null) {
            return favicon;
         }
      }

      return com.obtezo.bbrowser.R.mipmap.ic_earth;
   }

   @Override
   public int getPageType() {
      return 1;
   }

   @Override
   public String getUrl() {
      return this.url;
   }

   /**
    * Follows the same precedence as canGoBack: tabOverlay, then alternateAdapter, then WebView
    * history. Only one of them acts per call.
    */
   @Override
   public void goBack() {
      if (this.tabOverlay != null) {
         ((Function0)this.tabOverlay.backAction).invoke();
      } else if (this.alternateAdapter != null) {
         ((Function0)this.alternateAdapter.backAction).invoke();
      } else if (this.webView != null) {
         this.webView.goBack();
      }
   }

   @Override
   public void goForward() {
      if (this.webView != null) {
         this.webView.goForward();
      }
   }

   /**
    * The top and bottom stub heights follow the current system insets, so the content is laid out
    * clear of the status and navigation bars. The rest of the styling, which uses params (which
    * may be null), runs on the UI thread.
    */
   @Override
   public void applyBarStyle(StatusBarParams params) {
      this.getBinding().topStub.setXheight(TabManager.instance.getTopInset());
      this.getBinding().bottomStub.setXheight(TabManager.instance.getBottomInset());
      AppContainer.runOnUi(new WebActionDispatcher(21, this, params));
   }

   /**
    * Does nothing until the page has been created, so it is safe to call from refresh before
    * initWebView. In the "web" layout each bar gets three PageCallbacks (0 to 2 for the top bar, 3
    * to 5 for the bottom). Otherwise each bar gets a single callback (6 or 7).
    */
   @Override
   public void setupNavBars() {
      Integer bottomIndex = 1;
      Integer topIndex = 0;
      if (created) {
         if (StringUtils.areEqual(this.navBarType, "web")) {
            NavBar3 topNav = this.getBinding().topNav;
            NavBarType web = NavBarType.web;
            NavBarItem topConfig = NavBarItems.forType(web, 0);
            // The location index tells the bound bar whether it is the top (0) or bottom (1)
            // configuration.
            topConfig.location = topIndex;
            NavBar3.bind(topNav, topConfig, new PageCallback(this, 0), new PageCallback(this, 1), new PageCallback(this, 2), null, 16);
            NavBar3 bottomNav = this.getBinding().bottomNav;
            NavBarItem bottomConfig = NavBarItems.forType(web, 1);
            bottomConfig.location = bottomIndex;
            NavBar3.bind(bottomNav, bottomConfig, new PageCallback(this, 3), new PageCallback(this, 4), new PageCallback(this, 5), null, 16);
         } else {
            NavBar3 topNav = this.getBinding().topNav;
            NavBarType set = NavBarType.set;
            NavBarItem topConfig = NavBarItems.forType(set, 0);
            topConfig.location = topIndex;
            NavBar3.bind(topNav, topConfig, new PageCallback(this, 6), null, null, null, 28);
            NavBar3 bottomNav = this.getBinding().bottomNav;
            NavBarItem bottomConfig = NavBarItems.forType(set, 1);
            bottomConfig.location = bottomIndex;
            NavBar3.bind(bottomNav, bottomConfig, new PageCallback(this, 7), null, null, null, 28);
         }
      }
   }

   /**
    * Pages are refreshed when the settings change them (NavBarPanel.onSave after a toolbar layout
    * is stored): the bars are bound again from their stored layouts, then the page reloads.
    */
   @Override
   public Object refresh() {
      this.setupNavBars();
      return super.refresh();
   }

   /**
    * Must run after the page is attached to a BrowserActivity context, because the context is cast
    * to one. Calling it twice would add a second WebView to the container.
    */
   @Override
   public void initWebView() {
      Context context = this.getContext();
      this.webView = new BrowserPageWebView(this, (BrowserActivity)context);
      applyBarStyle(null);
      BrowserPageWebView page = this.webView;
      // loadUrl here only stores the host as pageUrl and applies that host's settings. It must run
      // before the pull-to-refresh and nav-bar choices below, because both read siteSettings.
      if (this.url.length() > 0) {
         String host = ViewHost.extractHost(this.url);
         if (host != null) {
            this.loadUrl(host);
         }
      }

      this.setupNavBars();
      // Pull-to-refresh: per-site setting, falling back to the global one
      WebSiteSetting settings = this.siteSettings;
      boolean pullRefresh;
      if (!ViewHost.isAssetHost(settings.host)) {
         int pullRefreshMode = settings.pullDownRefresh;
         if (pullRefreshMode <= 0) {
            pullRefresh = (Boolean)SettingsKeys.enablePullDownRefresh.get();
         } else if (pullRefreshMode == 3) {
            pullRefresh = true;
         } else {
            pullRefresh = false;
         }
      } else {
         pullRefresh = false;
      }

      if (pullRefresh) {
         LazyValue refreshLayout = this.refreshLayout$delegate;
         ((Srl)refreshLayout.getValue()).addView(page, new ViewGroup.LayoutParams(-1, -1));
         this.getBinding().webContainer.addView((Srl)refreshLayout.getValue(), new FrameLayout.LayoutParams(-1, -1));
         ((Srl)refreshLayout.getValue()).setOnRefreshListener(new PageRefreshListener(this));
      } else {
         this.getBinding().webContainer.addView(page, 0, new FrameLayout.LayoutParams(-1, -1));
      }

      WebSiteSetting navSettings = this.siteSettings;
      boolean hideNavbar;
      if (!ViewHost.isAssetHost(navSettings.host)) {
         int hideMode = navSettings.scrollHideNavbar;
         if (hideMode <= 0) {
            hideNavbar = (Boolean)SettingsKeys.scrollHideNavbar.get();
         } else if (hideMode == 3) {
            hideNavbar = true;
         } else {
            hideNavbar = false;
         }
      } else {
         hideNavbar = false;
      }

      // Remembered so other code can tell whether the bars hide on scroll.
      this.navBarHidden = hideNavbar;
      if (hideNavbar) {
         if ((Boolean)SettingsKeys.webTopNavbarEnable.get()) {
            // Posting waits until the top bar has been laid out before NavBarRefresher mode 3
            // runs.
            this.getBinding().topNav.post(new NavBarRefresher(this, 3));
         }
      } else {
         // When the bars stay fixed, the container is reset to no offset and placed below the top
         // nav and above the bottom nav (RelativeLayout rules 3 BELOW and 2 ABOVE).
         this.getBinding().webContainer.setTranslationY(0.0F);
         ViewGroup.LayoutParams containerParams = this.getBinding().webContainer.getLayoutParams();
         if (containerParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)containerParams;
            relativeParams.addRule(3, com.obtezo.bbrowser.R.id.topNavView);
            relativeParams.addRule(2, com.obtezo.bbrowser.R.id.bottomNav);
         }
      }

      // Internal pages get no progress bar, so progressBar stays null and setProgress and onResume
      // skip it.
      if (!ViewHost.isInternal(this.url)) {
         // Progress bar with a gradient taken from the settings
         FrameLayout container = this.getBinding().webContainer;
         Context progressContext = container.getContext();
         WebProgress progress = new WebProgress(progressContext, null, 0);
         progress.screenWidth = 0;
         progress.state = 0;
         progress.started = false;
         progress.progress = 0.0F;
         progress.updateListener = new ProgressUpdateListener(progress);
         progress.animatorListener = new ProgressAnimatorListener(progress);
         progress.initialize(progressContext);
         progress.initialize(progressContext);
         container.addView(progress);
         FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams)progress.getLayoutParams();
         // The height wraps its content (-2). Gravity is top (48) when the setting is 0, and
         // bottom (80) otherwise.
         progressParams.height = -2;
         if (((Integer)SettingsKeys.webPageProgressbarGravity.get()).intValue() == 0) {
            progressParams.gravity = 48;
         } else {
            progressParams.gravity = 80;
         }

         // Both colors are stored as strings; Color.parseColor throws IllegalArgumentException if
         // a stored value is not a color it recognizes.
         String startColor = (String) SettingsKeys.webPageProgressbarColor1.get();
         String endColor = (String) SettingsKeys.webPageProgressbarColor2.get();
         int startColorValue = Color.parseColor(startColor);
         int endColorValue = Color.parseColor(endColor);
         float width = progress.screenWidth;
         float height = progress.defaultHeight;
         // The gradient runs from the origin to the bar's screenWidth and defaultHeight as they
         // stand after initialize, clamped beyond those ends.
         LinearGradient gradient = new LinearGradient(0.0F, 0.0F, width, height, startColorValue, endColorValue, Shader.TileMode.CLAMP);
         progress.paint.setShader(gradient);
         this.progressBar = progress;
      }

      // The bridge is exposed to page scripts as window.bzhome, the name requestHtml's script
      // calls.
      page.addJavascriptInterface((JsBridge)this.jsBridge$delegate.getValue(), "bzhome");
      if (!this.scrollbarEnabled) {
         page.setVerticalScrollBarEnabled(false);
         page.setHorizontalScrollBarEnabled(false);
      }

      // Overscroll mode 2 is OVER_SCROLL_NEVER.
      page.setOverScrollMode(2);
      ViewState args = this.arguments;
      Object viewAdRule = args.get("viewAdRule");
      // Ad-rule viewing is off unless the viewAdRule argument is true.
      Boolean adRule = (Boolean)(viewAdRule != null ? viewAdRule : Boolean.FALSE);
      // The client is kept in webViewClient so onDestroy can cancel its scope.
      page.setWebViewClient(this.webViewClient = new BrowserWebViewClient(this, adRule));
      page.setWebChromeClient(new BrowserChromeClient(this.getContext(), this));
      page.setGetWebPage(new PageCallback(this, 15));
      LazyValue longClickEnabled = this.longClickEnabled$delegate;
      // The long-click menu is installed when the lazy setting is null or true, and left off only
      // when it is false.
      if ((Boolean)longClickEnabled.getValue() == null || StringUtils.areEqual((Boolean)longClickEnabled.getValue(), Boolean.TRUE)) {
         page.setOnLongClickListener(new LongClickHandler(1, page));
      }

      page.setDownloadListener(new WebPageDownloadListener(page, this));
      // Standard WebView new-window hand-off: the transport in message.obj receives this page's
      // WebView, and sending the message returns it to the requesting WebView. The message is
      // cleared only if that succeeds; a failure leaves it set and skips the normal initial load.
      Message message = this.pendingMessage;
      if (message != null) {
         try {
            Object transport = message.obj;
            ((WebView.WebViewTransport)transport).setWebView(page);
            message.sendToTarget();
            this.pendingMessage = null;
         } catch (Throwable ignored) {
         }
      } else {
         String currentUrl = this.url;
         Map headers = (Map)args.get("headerMap");
         String viewSource = (String)args.get("viewSource");
         View view = this.getWebView();
         if (view != null) {
            // The first load is posted to the WebView rather than run inline, so it starts after
            // the current setup finishes. It carries the url, the viewSource argument and any
            // extra headers.
            view.post(new TaskRunner2(currentUrl, viewSource, this, headers, 6));
         }
      }

      // A viewSource key that is present but mapped to null does not count.
      boolean hasViewSource = false;
      HashMap values = args.values;
      if (values != null && values.containsKey("viewSource")) {
         HashMap currentValues = args.values;
         if ((currentValues != null ? currentValues.get("viewSource") : null) != null) {
            hasViewSource = true;
         }
      }

      // Source views get a floating button at the bottom-end corner (gravity 8388693) with 10 dp
      // margins. It has a blue background and a white icon (-1).
      if (hasViewSource || StringsKt.startsWith(this.url, "view-source:", false)) {
         FloatingActionButton button = new FloatingActionButton(this.getContext(), null);
         button.setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(com.obtezo.bbrowser.R.color.blue)));
         button.setImageResource(com.obtezo.bbrowser.R.drawable.more3);
         button.setImageTintList(ColorStateList.valueOf(-1));
         ViewGroup container = this.getBinding().webContainer;
         FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-2, -2);
         buttonParams.gravity = 8388693;
         float margin = 10;
         buttonParams.bottomMargin = SizeUtils.dp2px(margin);
         buttonParams.setMarginEnd(SizeUtils.dp2px(margin));
         container.addView(button, buttonParams);
         button.setOnClickListener(new ActionClickListener(21, this));
      }
   }

   @Override
   public void setBarsVisible(boolean visible) {
      if (visible) {
         this.getBinding().bottomNav.setVisibility(8);
         this.getBinding().bottomStub.setVisibility(8);
      } else {
         this.getBinding().bottomNav.setVisibility(0);
         this.getBinding().bottomStub.setVisibility(0);
      }
   }

   /**
    * Pauses the page when ShortcutUtils.isVisibleInList rejects the current site settings.
    */
   @Override
   public void refreshIfNeeded() {
      if (!ShortcutUtils.isVisibleInList(this.siteSettings)) {
         this.onPause();
      }
   }

   @Override
   public View getRootView() {
      return this.getBinding().root;
   }

   /**
    * The base class pauses first, then the WebView's own timers and media are paused.
    */
   @Override
   public void onPause() {
      super.onPause();
      if (this.webView != null) {
         this.webView.onPause();
      }
   }

   /**
    * Re-reading the settings for pageUrl before reloading means any changes to the site's settings
    * since the last load apply to the reload.
    */
   @Override
   public void reload() {
      this.loadUrl(this.pageUrl);
      if (this.webView != null) {
         this.webView.reload();
      }
   }

   /**
    * Skipped entirely before creation except for super.onResume. JavaScript is re-enabled from the
    * site settings because they may have changed while the page was paused. The progress bar is
    * forced to its finished, hidden state (100, GONE, state 2), so a load that was interrupted
    * does not leave it showing.
    */
   @Override
   public void onResume() {
      if (created) {
         this.applyBarStyle(null);
         if (this.webView != null) {
            WebSettings settings = this.webView.getSettings();
            if (settings != null) {
               settings.setJavaScriptEnabled(ShortcutUtils.isEnabledByDefault(this.siteSettings));
            }
         }

         if (this.webView != null) {
            this.webView.onResume();
         }

         if (this.progressBar != null) {
            WebProgress progress = this.progressBar;
            progress.setProgress(100);
            progress.setVisibility(8);
            progress.started = false;
            progress.state = 2;
         }

         StringUtils.launch(TabManager.instance, new BackgroundWorker(this, null, 13));
      }

      super.onResume();
   }

   public final VbHolder getBinding() {
      return (VbHolder)this.binding$delegate.getValue();
   }

   /**
    * Only one callback is held at a time, so a second call before the first answer replaces the
    * earlier onResult. With no WebView yet, the callback is stored but no script runs.
    */
   public final void requestHtml(Function1 onResult) {
      ((JsBridge)this.jsBridge$delegate.getValue()).jsCallback = new WebActionDispatcher(23, this, onResult);
      if (this.webView != null) {
         // The page's whole outer HTML is passed to the bridge's h method, under the bzhome name
         // registered in initWebView.
         this.webView.evaluateJavascript("window.bzhome.h(document.documentElement.outerHTML)", null);
      }
   }

   /**
    * With no records yet, a toast is shown ("加载中...请稍后", asking the user to wait). Otherwise a
    * dialog lists the records through the shared lazy adapter, which is given the live list.
    */
   public final void showInterceptLog() {
      CopyOnWriteArrayList records = this.interceptRecords;
      if (records.size() == 0) {
         AppendUtil.showToast("加载中...请稍后", AppContext.mainHandler);
      } else {
         RecyclerView recyclerView = new RecyclerView(this.getContext(), null);
         LazyValue adapter = this.adapter$delegate;
         recyclerView.setAdapter((InterceptRecordAdapter)adapter.getValue());
         recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
         ((InterceptRecordAdapter)adapter.getValue()).setItems(records);
         DialogBuilder dialog = new DialogBuilder(this.getContext(), 14);
         dialog.setMessage("拦截记录");
         dialog.setView(recyclerView);
         dialog.setNeutralButton(null, "确定");
         // The "设置" button runs DialogButtonAction 28; the neutral "确定" button only closes the
         // dialog.
         dialog.setNegativeButton("设置", null, new DialogButtonAction(28));
         dialog.show();
      }
   }

   public final void refreshNavBar() {
      this.getBinding().root.post(new NavBarRefresher(this, 1));
   }

   /**
    * The cached theme values are always refreshed; the WebView and page script are updated only
    * after the page is created.
    */
   @Override
   public void onThemeChanged() {
      this.darkModeEnabled = NavBar3.isDarkMode();
      this.barColor = ChainBase.colorOf("barColor");
      this.iconColor = ChainBase.colorOf("icon_color");
      if (created) {
         SystemWebView systemWebView = this.webView;
         if (systemWebView != null) {
            // DARK forces dark and LIGHT forces light. Any other value follows the system: uiMode
            // & 0x30 equal to 32 is UI_MODE_NIGHT_YES.
            int nightMode = ((Number)SettingsKeys.nightMode.get()).intValue();
            boolean dark = true;
            if (nightMode != ThemeOptions.DARK.number) {
               if (nightMode != ThemeOptions.LIGHT.number) {
                  // Follow the system night mode
                  Context appContext = APP.instance;
                  if ((appContext.getResources().getConfiguration().uiMode & 0x30) != 32) {
                     dark = false;
                  }
               } else {
                  dark = false;
               }
            }

            systemWebView.setDarkMode(dark);
         }

         // window.onThemeChange is called for asset pages, for the configured home2Url host, and
         // for hosts listed in privateJsApiHost. For example, with the list "a.com,b.com", a
         // pageUrl of "b.com" reaches the script and "c.com" returns early.
         if (!ViewHost.isAssetHost(this.pageUrl)) {
            String currentPageUrl = this.pageUrl;
            if (!currentPageUrl.equals(ViewHost.extractHost((String) SettingsKeys.home2Url.get()))) {
               // Only pages on the allowed hosts are notified
               List hosts = StringsKt.split((String) SettingsKeys.privateJsApiHost.get(), new String[]{","}, false, 0);
               if (hosts.isEmpty()) {
                  return;
               }

               Iterator iterator = hosts.iterator();
               // Returns as soon as the list runs out without an exact match. The loop stops, and
               // falls through to the script, on the first entry equal to pageUrl.
               do {
                  if (!iterator.hasNext()) {
                     return;
                  }
               } while (!StringUtils.areEqual((String)iterator.next(), currentPageUrl));
            }
         }

         if (this.webView != null) {
            this.webView.evaluateJavascript("window.onThemeChange()", null);
         }
      }
   }

   /**
    * Only starts the script-loading task when ShortcutUtils.isShowImage allows it for the current
    * site.
    */
   public final void launchPendingScript() {
      if (!ShortcutUtils.isShowImage(this.siteSettings)) {
         return;
      }

      StringUtils.launch(TabManager.instance, new ScriptLoadTask(this, null, 1));
   }

   public final void runScript(String file, String content) {
      // Requires the same permission plus a non-blank file name and content. pageUrl is captured
      // now, so the task sees the page at call time even if navigation follows.
      if (ShortcutUtils.isShowImage(this.siteSettings) && file != null && !StringsKt.isBlank(file) && content != null && !StringsKt.isBlank(content)) {
         String pageUrl = this.pageUrl;
         StringUtils.launch(TabManager.instance, new ScriptRunTask(this, pageUrl, file, content, null, 1));
      }
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      // The bars redraw with the new title only once the WebView has a URL. Earlier titles are
      // just stored.
      if (this.webView != null && this.webView.getUrl() != null) {
         this.getBinding().topNav.refresh();
         this.getBinding().bottomNav.refresh();
      }
   }

   @Override
   public void setFavicon(Bitmap icon) {
   }

   @Override
   public List getInterceptRecords() {
      return this.interceptRecords;
   }

   /**
    * Ignored until pageUrl is set. The per-site startApp value 0 falls back to the global
    * webStartApp. Mode 3 launches the app immediately, mode 2 just hides the banner, and any other
    * mode shows the banner with a countdown.
    */
   @Override
   public void onRequestIntercepted(WebResourceRequest request) {
      if (this.pageUrl.length() > 0) {
         StartAppView startAppView = (StartAppView)this.startAppView$delegate.getValue();
         String currentPageUrl = this.pageUrl;
         // The banner is hidden and given the new request URL before the mode is checked, so even
         // mode 2 clears a banner left from an earlier request.
         startAppView.hide();
         startAppView.url = request.getUrl().toString();
         int openMode = ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).getWebSite(currentPageUrl).startApp;
         if (openMode == 0) {
            openMode = ((Number)SettingsKeys.webStartApp.get()).intValue();
         }

         if (openMode == 3) {
            Context context = startAppView.getContext();
            startAppView.launch(context, startAppView.url);
            return;
         }

         if (openMode != 2) {
            try {
               String target = startAppView.url;
               Intent intent = startAppView.parseIntent(target);
               // When the URL resolves to an intent for an installed package, the title reads "打开
               // " followed by that app's label. Any parsing failure keeps the previous title.
               AppInfo appInfo = CommonUtils.getInstalledAppInfo(intent != null ? intent.getPackage() : null);
               if (appInfo != null) {
                  startAppView.vb.titleText.setText("打开 " + appInfo.label);
               }
            } catch (Throwable ignored) {
            }

            // The timer and click handlers are only set up when the banner's show flag is not
            // already set, so a visible banner is not restarted.
            if (!startAppView.show) {
               startAppView.show = true;
               startAppView.setVisibility(0);
               startAppView.countDownTimer = new StartAppCountdown(startAppView);
               startAppView.vb.urlText.setText(startAppView.url);
               CountDownTimer timer = startAppView.countDownTimer;
               if (timer != null) {
                  timer.start();
               }

               StartAppAction action = new StartAppAction(4, startAppView);
               startAppView.vb.actionButton.setOnClickListener(new StartAppClickListener(action, 0));
               startAppView.vb.urlText.setOnClickListener(new StartAppClickListener(action, 1));
            }
         }
      }
   }

   /**
    * Opens the request's URL, with the given headers, as a new tab through TabManager2.openTab,
    * and returns that tab's page.
    */
   @Override
   public BrowserPage createChildPage(WebResourceRequest request, HashMap headers) {
      String url = request.getUrl().toString();
      return TabManager2.openTab(this.tab, url, null, null, headers, null, false, 2030);
   }

   /**
    * Fallback order: a non-blank title, then the url for non-internal pages, then the title of the
    * first Destination whose url occurs in this url. For example, an internal url containing a
    * destination's url gets that destination's title; no match gives "".
    */
   @Override
   public String getTitle() {
      if (!StringsKt.isBlank(this.title)) {
         return this.title;
      } else if (!ViewHost.isInternal(this.url)) {
         return this.url;
      } else {
         List routes = Destination.entries;
         RouteIterator iterator = new RouteIterator(0, routes);

         Object found = null;
         while (iterator.hasNext()) {
            Object element = iterator.next();
            Destination destination = (Destination)element;
            if (StringsKt.contains(this.url, destination.url, false)) {
               found = element;
               break;
            }
         }

         Destination match = (Destination)found;
         return match != null ? match.title : "";
      }
   }

   @Override
   public String getPageUrl() {
      return this.pageUrl;
   }

   @Override
   public BasePageWebView getWebView() {
      return this.webView;
   }

   /**
    * Does not navigate: it records targetUrl as pageUrl, looks up that site's settings, and
    * applies them to the WebView if one exists. The pager swipe setting is applied even before the
    * WebView is created.
    */
   @Override
   public void loadUrl(String targetUrl) {
      this.pageUrl = targetUrl;
      WebSiteSetting settingsForSite = this.siteSettings = ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).getWebSite(targetUrl);
      WebView page = this.webView;
      if (page != null) {
         // Image mode 2 always blocks network images. Mode 3 blocks them unless the active network
         // is Wi-Fi (type 1). Any other mode allows them. With no active network, mode 3 blocks.
         int imageMode = ShortcutUtils.getDefaultSource(settingsForSite);
         if (imageMode == 2) {
            page.getSettings().setBlockNetworkImage(true);
         } else if (imageMode == 3) {
            // Load images only on Wi-Fi
            WebSettings settings = page.getSettings();
            NetworkInfo networkInfo = ((ConnectivityManager)StringFormat.getService("connectivity")).getActiveNetworkInfo();
            settings.setBlockNetworkImage(!(networkInfo != null && networkInfo.getType() == 1));
         } else {
            page.getSettings().setBlockNetworkImage(false);
         }

         // When ShortcutUtils.isDisplayed holds, the Chrome-on-Windows agent from UaDB is used;
         // otherwise the agent comes from the site's cover info.
         if (ShortcutUtils.isDisplayed(this.siteSettings)) {
            page.getSettings().setUserAgentString(((UaDB) UaDB.lazyFactory.getValue()).chromeWindowsAgent.ua);
         } else {
            page.getSettings().setUserAgentString(ShortcutUtils.getCoverInfo(this.siteSettings).ua);
         }

         page.getSettings().setJavaScriptEnabled(ShortcutUtils.isEnabledByDefault(this.siteSettings));
         WebSettings zoomSettings = page.getSettings();
         int textZoom = this.siteSettings.textZoom;
         // A site textZoom of 0 or less uses the global webTextZoom. For example, 0 with a global
         // value of 100 gives 100, while 120 gives 120.
         zoomSettings.setTextZoom(textZoom <= 0 ? ((Number)SettingsKeys.webTextZoom.get()).intValue() : textZoom);
         CookieManager cookieManager = CookieManager.getInstance();
         int cookieMode = this.siteSettings.disableTpCookies;
         // Third-party cookies are refused when the site value is 3, or when it is 0 or less and
         // the global disableTpCookies setting is on. They are accepted otherwise.
         if (cookieMode <= 0 ? ((Boolean)SettingsKeys.disableTpCookies.get()).booleanValue() : cookieMode == 3) {
            cookieManager.setAcceptThirdPartyCookies(page, false);
         } else {
            cookieManager.setAcceptThirdPartyCookies(page, true);
         }
      }

      // ShortcutUtils.isFullscreen for the site decides whether the tab pager accepts swipe input.
      boolean enableScroll = ShortcutUtils.isFullscreen(this.siteSettings);
      this.tab.getPager().viewPager.setUserInputEnabled(enableScroll);
   }

   @Override
   public WebSiteSetting getSiteSettings() {
      return this.siteSettings;
   }

   @Override
   public void setProgress(int newProgress) {
      if (this.progressBar != null) {
         this.progressBar.setWebProgress(newProgress);
      }
   }

   /**
    * Adds a new tab whose item carries resultMsg, passing this page's tab to addTab.
    */
   @Override
   public void handleCreateWindow(Message resultMsg) {
      TabManager.instance.addTab(ItemListFactory.create(null, null, null, null, resultMsg, 15), this.tab);
   }

   @Override
   public void setPageUrl(String value) {
      this.pageUrl = value;
   }

   /**
    * Closes this page's tab by its position in the manager's list. Any exception from finding or
    * closing it is swallowed.
    */
   @Override
   public void closeTab() {
      TabManager manager = TabManager.instance;
      TabManager2 currentTab = this.tab;

      try {
         manager.closeTab(((CopyOnWriteArrayList)manager.tabList).indexOf(currentTab));
      } catch (Exception ignored) {
      }
   }

   /**
    * Copies the WebView's current URL into url only when that URL is non-empty and differs.
    * Without a WebView or URL, url is left as it was.
    */
   @Override
   public void updateUrlFromWebView(String currentUrl) {
      String webUrl;
      if (this.webView == null || (webUrl = this.webView.getUrl()) == null) {
         webUrl = "";
      }

      if (webUrl.length() > 0 && !StringUtils.areEqual(this.url, webUrl)) {
         this.url = webUrl;
      }
   }

   /**
    * In follow-system mode with system night mode on, this returns without doing anything.
    * Otherwise a per-site colorMode, following the three-way rule with the global colorMode as
    * fallback, starts a detached task on the given WebView with DarkModeCallback 11.
    */
   @Override
   public void applyDarkMode(WebView webView) {
      int nightMode = ((Number)SettingsKeys.nightMode.get()).intValue();
      if (nightMode != ThemeOptions.DARK.number) {
         if (nightMode != ThemeOptions.LIGHT.number) {
            Context appContext = APP.instance;
            if ((appContext.getResources().getConfiguration().uiMode & 0x30) == 32) {
               return;
            }
         }

         WebSiteSetting settings = this.siteSettings;
         boolean colorMode = false;
         if (!ViewHost.isAssetHost(settings.host)) {
            int mode = settings.colorMode;
            if (mode <= 0) {
               colorMode = (Boolean)SettingsKeys.colorMode.get();
            } else if (mode == 3) {
               colorMode = true;
            }
         }

         if (colorMode) {
            DarkModeCallback callback = new DarkModeCallback(11, this);
            StringUtils.launchDetached(new SuspendLambdaTask(23, null, webView, callback));
         }
      }
   }

   @Override
   public Set getFilterRules() {
      return (Set)this.filterRules$delegate.getValue();
   }

   /**
    * No render menu is shown for "view-source:" or "bview-source" URLs, or when the page was
    * opened with a non-null viewSource argument. Otherwise a popup offers the two RenderModeAction
    * modes, 0 and 1.
    */
   @Override
   public void showMenu(MenuController myWebTabMenu, View anchor) {
      if (this.webView != null) {
         String webUrl = this.webView.getUrl();
         if (webUrl != null && StringsKt.startsWith(webUrl, "view-source:", false)) {
            return;
         }
      }

      if (this.webView != null) {
         String webUrl = this.webView.getUrl();
         if (webUrl != null && StringsKt.startsWith(webUrl, "bview-source", false)) {
            return;
         }
      }

      ViewState args = this.arguments;
      boolean hasViewSource = false;
      HashMap values = args.values;
      if (values != null && values.containsKey("viewSource")) {
         HashMap currentValues = args.values;
         if ((currentValues != null ? currentValues.get("viewSource") : null) != null) {
            hasViewSource = true;
         }
      }

      if (!hasViewSource) {
         MenuController menu = new MenuController(anchor, null, 6);
         menu.addMenuItem("系统渲染（流畅不卡）", new RenderModeAction(this, myWebTabMenu, 0));
         menu.addMenuItem("纯文本渲染（看的更全）", new RenderModeAction(this, myWebTabMenu, 1));
         menu.showOrDismissPopup();
      }
   }

   /**
    * Does nothing without a WebView. The dialog content is a ComposeView that is disposed when its
    * view tree's lifecycle is destroyed, so closing the dialog releases the composition. The
    * handler receives the WebView, the bridge and the dialog.
    */
   @Override
   public void showRulesDialog() {
      BrowserPageWebView page = this.webView;
      if (page != null) {
         JsBridge jsBridge = (JsBridge)this.jsBridge$delegate.getValue();
         Context context = page.getContext();
         DialogBuilder dialog = new DialogBuilder(context, 14);
         DialogActionHandler handler = new DialogActionHandler(page, jsBridge, dialog, 7);
         Effect content = new Effect(1971837854, true, handler);
         Effect root = new Effect(902125506, true, new ThemedContent(content, 1, (byte)0));
         ComposeView composeView = new ComposeView(context);
         composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
         composeView.setContent((Function2) root);
         dialog.setView(composeView);
         dialog.show();
      }
   }

   @Override
   public CopyOnWriteArrayList getListeners() {
      return this.listeners;
   }

   /** The resources the page loaded (getListeners), under the other version's name. */
   public final CopyOnWriteArrayList getSniffList() {
      return this.listeners;
   }

   /** Stops loading the page (stopLoading). */
   public final void stop() {
      stopLoading();
   }

   /** Closes the page's tab (closeTab). */
   public final void close() {
      closeTab();
   }

   /**
    * Posted to the root view so the bar update runs on the UI thread after pending layout.
    */
   @Override
   public void showNavBar() {
      this.getBinding().root.post(new NavBarRefresher(this, 2));
   }

   /** Whether saved logins are offered and kept on this site (site fillPass: 3 on, other >0 off, <=0 the global setting). */
   private boolean fillPassEnabled() {
      WebSiteSetting settings = this.siteSettings;
      // Before any site has been loaded, siteSettings is treated as mode 0, so the global fillPass
      // setting decides.
      int mode = settings != null ? settings.fillPass : 0;
      if (mode <= 0) {
         return (Boolean) SettingsKeys.fillPass.get();
      }
      return mode == 3;
   }

   /** The saved logins (fill_pass rows) of host, newest first. */
   private static java.util.List savedAccounts(AccountStore store, String host) {
      // A synchronous query: the caller's thread waits for the rows, which is why both callers run
      // it inside a launched BlockingTask.
      AccountDao dao = store.getDatabase();
      return (java.util.List) androidx.room.util.DBUtil.performBlocking(dao.database, true, false, (Function1) connection -> {
         // Rows come newest first by createTime. Each row is mapped with AccountDao.fromRow, and
         // the statement is closed in finally so it is released even if mapping throws.
         androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare("SELECT * FROM `fill_pass` WHERE `host` = ? ORDER BY `createTime` DESC");
         java.util.ArrayList list = new java.util.ArrayList();
         try {
            statement.bindText(1, host);
            while (statement.step()) {
               list.add(AccountDao.fromRow(statement));
            }
         } finally {
            statement.close();
         }
         return list;
      });
   }

   /**
    * Gets the AccountStore from the global Koin container on each call.
    */
   private static AccountStore accountStore() {
      return (AccountStore) org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
   }

   /** The page found a login form: the saved logins of its site are offered in the password panel (TaskRunnable 15). */
   public final void showPassView() {
      // Nothing happens without a host in pageUrl or when saved logins are turned off for the
      // site.
      String host = ViewHost.extractHost(this.pageUrl);
      if (host == null || !fillPassEnabled()) {
         return;
      }
      StringUtils.launch(new BlockingTask(() -> {
         java.util.List accounts = savedAccounts(accountStore(), host);
         // No panel is shown when the site has no saved logins or the WebView is gone. The rows
         // are copied into a fresh list before being posted to the UI thread for TaskRunnable 15.
         if (!accounts.isEmpty() && this.webView != null) {
            this.webView.post(new TaskRunnable(15, this, new java.util.ArrayList(accounts)));
         }
      }));
   }

   /** The login form is gone: the password panel hides. */
   public final void hidePassView() {
      // Uses the same NavBarRefresher mode 1 as refreshNavBar.
      this.getBinding().root.post(new NavBarRefresher(this, 1));
   }

   /** The page submitted a login (user u, password p): it is kept for the site unless the same login is saved already. */
   public final void submitPass(String u, String p) {
      String host = ViewHost.extractHost(this.pageUrl);
      // Blank or missing credentials, a page without a host, or fillPass turned off for the site
      // all drop the submission.
      if (host == null || u == null || p == null || StringUtils.isBlank(u) || StringUtils.isBlank(p) || !fillPassEnabled()) {
         return;
      }
      // pageUrl is read now, so the stored url is the page where the form was submitted even if
      // the page navigates before the task runs.
      String url = this.pageUrl;
      StringUtils.launch(new BlockingTask(() -> {
         AccountStore store = accountStore();
         for (Object item : savedAccounts(store, host)) {
            Account saved = (Account) item;
            // Only an exact username and password pair counts as a duplicate. The same user with a
            // new password is saved as an extra row, which savedAccounts then lists first.
            if (u.equals(saved.username) && p.equals(saved.password)) {
               return;
            }
         }
         Account account = new Account();
         account.host = host;
         account.url = url;
         account.username = u;
         account.password = p;
         store.saveAccount(account);
      }));
   }
}
