package unnamed;

import android.content.Context;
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
import module.webpage.WebPage$initPage$1;
import module.webpage.start_app.StartAppView;
import module.webview.SystemWebView;

import view.Srl;
import view.WebProgress;

public final class BrowserPage extends WebContent implements BrowserTab2, HomeLifecycleCallbacks {
   public final ViewState arguments;
   public final LazyHolder binding$delegate;
   public final LazyHolder jsBridge$delegate;
   public final LazyHolder refreshLayout$delegate;
   public final Object lock;
   public Message pendingMessage;
   public final LazyHolder startAppView$delegate;
   public final LazyHolder longClickEnabled$delegate;
   public final CopyOnWriteArrayList listeners;
   public String pageUrl;
   public String url;
   public String title;
   public boolean darkModeEnabled;
   public int barColor;
   public int iconColor;
   public WebPage$initPage$1 webView;
   public WebProgress progressBar;
   public TabSettings siteSettings;
   public boolean navBarHidden;
   public final CopyOnWriteArrayList interceptRecords;
   public final LazyHolder filterRules$delegate;
   public final String navBarType;
   public final boolean scrollbarEnabled;
   public final LazyHolder adapter$delegate;
   public BrowserWebViewClient webViewClient;
   public RequestParams requestParams;
   public AlternateAdapter alternateAdapter;
   public ColorFilterProvider colorFilterProvider;

   public BrowserPage(Context context, TabManager2 tab, ViewState arguments) {
      super(tab);
      this.arguments = arguments;
      this.binding$delegate = new LazyHolder(new ViewFactory(context, 7));
      this.jsBridge$delegate = new LazyHolder(
         new TabBoundFactory(8, this, tab)
      );
      this.refreshLayout$delegate = new LazyHolder(new ViewFactory(context, 8));
      this.lock = BaseRecord.lazy(LazyMode.SYNCHRONIZED, new PageLockFactory(3, this));
      this.startAppView$delegate = new LazyHolder(new PageCallback(this, 10));
      this.pendingMessage = (Message)arguments.get("createWindowMessage");
      this.longClickEnabled$delegate = new LazyHolder(new PageCallback(this, 13));
      this.listeners = new CopyOnWriteArrayList<>();
      this.pageUrl = "";
      String urlFromArgs = (String)arguments.get("url");
      this.url = urlFromArgs != null ? urlFromArgs : "";
      this.title = "";
      this.darkModeEnabled = BaseRecord.isDarkMode();
      this.barColor = BaseRecord.getColorSetting("barColor");
      this.iconColor = BaseRecord.getColorSetting("icon_color");
      WebSiteSetStore.getInstance();
      this.siteSettings = new TabSettings();
      this.interceptRecords = new CopyOnWriteArrayList<>();
      this.filterRules$delegate = new LazyHolder(new PageCallback(this, 14));
      Object navType = arguments.get("navBarType");
      this.navBarType = (String)(navType == null ? "web" : navType);
      Object scrollbarVal = arguments.get("wvScrollbar");
      this.scrollbarEnabled = (Boolean)(scrollbarVal == null ? Boolean.TRUE : scrollbarVal);
      this.adapter$delegate = new LazyHolder(new AppSingletonProvider(16));
   }

   @Override
   public boolean canGoBack() {
      return this.requestParams != null || this.alternateAdapter != null ? true : this.webView != null && this.webView.canGoBack();
   }

   @Override
   public boolean canGoForward() {
      return this.webView != null && this.webView.canGoForward();
   }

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
            Dispatcher.cancel(client.scope, null);
         } catch (Throwable ignored) {
         }
      }

      this.webViewClient = null;
   }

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

   @Override
   public void goBack() {
      if (this.requestParams != null) {
         ((PageCallback)this.requestParams.backAction).invoke();
      } else if (this.alternateAdapter != null) {
         ((PageCallback)this.alternateAdapter.backAction).invoke();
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

   @Override
   public void applyBarStyle(StatusBarParams params) {
      this.getBinding().topStub.setXheight(TabManager.instance.getTopInset());
      this.getBinding().bottomStub.setXheight(TabManager.instance.getBottomInset());
      AppContainer.runOnUi(new WebActionDispatcher(21, this, params));
   }

   @Override
   public void setupNavBars() {
      Integer bottomIndex = 1;
      Integer topIndex = 0;
      if (created) {
         if (StringUtils.areEqual(this.navBarType, "web")) {
            NavBar3 topNav = this.getBinding().topNav;
            NavBarType web = NavBarType.web;
            IntHolder topConfig = DrawableUtils.navBarConfig(web, 0);
            topConfig.index = topIndex;
            NavBar3.bind(topNav, topConfig, new PageCallback(this, 0), new PageCallback(this, 1), new PageCallback(this, 2), null, 16);
            NavBar3 bottomNav = this.getBinding().bottomNav;
            IntHolder bottomConfig = DrawableUtils.navBarConfig(web, 1);
            bottomConfig.index = bottomIndex;
            NavBar3.bind(bottomNav, bottomConfig, new PageCallback(this, 3), new PageCallback(this, 4), new PageCallback(this, 5), null, 16);
         } else {
            NavBar3 topNav = this.getBinding().topNav;
            NavBarType set = NavBarType.set;
            IntHolder topConfig = DrawableUtils.navBarConfig(set, 0);
            topConfig.index = topIndex;
            NavBar3.bind(topNav, topConfig, new PageCallback(this, 6), null, null, null, 28);
            NavBar3 bottomNav = this.getBinding().bottomNav;
            IntHolder bottomConfig = DrawableUtils.navBarConfig(set, 1);
            bottomConfig.index = bottomIndex;
            NavBar3.bind(bottomNav, bottomConfig, new PageCallback(this, 7), null, null, null, 28);
         }
      }
   }

   @Override
   public void initWebView() {
      Context context = this.getContext();
      this.webView = new WebPage$initPage$1(this, (BrowserActivity)context);
      applyBarStyle(null);
      WebPage$initPage$1 page = this.webView;
      if (this.url.length() > 0) {
         String host = ViewHost.getHost(this.url);
         if (host != null) {
            this.loadUrl(host);
         }
      }

      this.setupNavBars();
      // Pull-to-refresh: per-site setting, falling back to the global one
      TabSettings settings = this.siteSettings;
      boolean pullRefresh;
      if (!ViewHost.isLocal(settings.host)) {
         int pullRefreshMode = settings.pullRefresh;
         if (pullRefreshMode <= 0) {
            pullRefresh = (Boolean)AppSettings.enablePullDownRefresh.get();
         } else if (pullRefreshMode == 3) {
            pullRefresh = true;
         } else {
            pullRefresh = false;
         }
      } else {
         pullRefresh = false;
      }

      if (pullRefresh) {
         LazyHolder refreshLayout = this.refreshLayout$delegate;
         ((Srl)refreshLayout.getValue()).addView(page, new ViewGroup.LayoutParams(-1, -1));
         this.getBinding().webContainer.addView((Srl)refreshLayout.getValue(), new FrameLayout.LayoutParams(-1, -1));
         ((Srl)refreshLayout.getValue()).setOnRefreshListener(new MultiListener(8, this));
      } else {
         this.getBinding().webContainer.addView(page, 0, new FrameLayout.LayoutParams(-1, -1));
      }

      TabSettings navSettings = this.siteSettings;
      boolean hideNavbar;
      if (!ViewHost.isLocal(navSettings.host)) {
         int hideMode = navSettings.scrollHideNavbar;
         if (hideMode <= 0) {
            hideNavbar = (Boolean)AppSettings.scrollHideNavbar.get();
         } else if (hideMode == 3) {
            hideNavbar = true;
         } else {
            hideNavbar = false;
         }
      } else {
         hideNavbar = false;
      }

      this.navBarHidden = hideNavbar;
      if (hideNavbar) {
         if ((Boolean)AppSettings.webTopNavbarEnable.get()) {
            this.getBinding().topNav.post(new NavBarRefresher(3, this));
         }
      } else {
         this.getBinding().webContainer.setTranslationY(0.0F);
         ViewGroup.LayoutParams containerParams = this.getBinding().webContainer.getLayoutParams();
         if (containerParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)containerParams;
            relativeParams.addRule(3, com.obtezo.bbrowser.R.id.topNavView);
            relativeParams.addRule(2, com.obtezo.bbrowser.R.id.bottomNav);
         }
      }

      if (!ViewHost.isInternal(this.url)) {
         // Progress bar with a gradient taken from the settings
         FrameLayout container = this.getBinding().webContainer;
         Context progressContext = container.getContext();
         WebProgress progress = new WebProgress(progressContext, null, 0);
         progress.viewWidth = 0;
         progress.state = 0;
         progress.isRunning = false;
         progress.progressValue = 0.0F;
         progress.progressTask = new ProgressTask(6, progress);
         progress.animatorListener = new ProgressUpdater(13, progress);
         progress.init(progressContext);
         progress.init(progressContext);
         container.addView(progress);
         FrameLayout.LayoutParams progressParams = (FrameLayout.LayoutParams)progress.getLayoutParams();
         progressParams.height = -2;
         if (((Integer)AppSettings.progressBarPosition.get()).intValue() == 0) {
            progressParams.gravity = 48;
         } else {
            progressParams.gravity = 80;
         }

         String startColor = AppSettings.progressStartColor.get();
         String endColor = AppSettings.progressEndColor.get();
         int startColorValue = Color.parseColor(startColor);
         int endColorValue = Color.parseColor(endColor);
         float width = progress.viewWidth;
         float height = progress.viewHeight;
         LinearGradient gradient = new LinearGradient(0.0F, 0.0F, width, height, startColorValue, endColorValue, Shader.TileMode.CLAMP);
         progress.paint.setShader(gradient);
         this.progressBar = progress;
      }

      page.addJavascriptInterface((JsBridge)this.jsBridge$delegate.getValue(), "bzhome");
      if (!this.scrollbarEnabled) {
         page.setVerticalScrollBarEnabled(false);
         page.setHorizontalScrollBarEnabled(false);
      }

      page.setOverScrollMode(2);
      ViewState args = this.arguments;
      Object viewAdRule = args.get("viewAdRule");
      Boolean adRule = (Boolean)(viewAdRule != null ? viewAdRule : Boolean.FALSE);
      page.setWebViewClient(this.webViewClient = new BrowserWebViewClient(this, adRule));
      page.setWebChromeClient(new BrowserChromeClient(this.getContext(), this));
      page.setGetWebPage(new PageCallback(this, 15));
      LazyHolder longClickEnabled = this.longClickEnabled$delegate;
      if ((Boolean)longClickEnabled.getValue() == null || StringUtils.areEqual((Boolean)longClickEnabled.getValue(), Boolean.TRUE)) {
         page.setOnLongClickListener(new LongClickHandler(1, page));
      }

      page.setDownloadListener(new WebPageDownloadListener(page, this));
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
            view.post(new TaskRunner2(currentUrl, viewSource, this, headers, 6));
         }
      }

      boolean hasViewSource = false;
      HashMap values = args.values;
      if (values != null && values.containsKey("viewSource")) {
         HashMap currentValues = args.values;
         if ((currentValues != null ? currentValues.get("viewSource") : null) != null) {
            hasViewSource = true;
         }
      }

      if (hasViewSource || StringAffixKt.startsWith(this.url, "view-source:", false)) {
         FloatingActionButton button = new FloatingActionButton(this.getContext(), null);
         button.setBackgroundTintList(ColorStateList.valueOf(this.getContext().getColor(com.obtezo.bbrowser.R.color.blue)));
         button.setImageResource(com.obtezo.bbrowser.R.drawable.more3);
         button.setImageTintList(ColorStateList.valueOf(-1));
         ViewGroup container = this.getBinding().webContainer;
         FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-2, -2);
         buttonParams.gravity = 8388693;
         float margin = 10;
         buttonParams.bottomMargin = DimenUtils.dp(margin);
         buttonParams.setMarginEnd(DimenUtils.dp(margin));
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

   @Override
   public void onPause() {
      super.onPause();
      if (this.webView != null) {
         this.webView.onPause();
      }
   }

   @Override
   public void reload() {
      this.loadUrl(this.pageUrl);
      if (this.webView != null) {
         this.webView.reload();
      }
   }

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
            progress.isRunning = false;
            progress.state = 2;
         }

         StringUtils.launch(TabManager.instance, new BackgroundWorker(this, null, 13));
      }

      super.onResume();
   }

   public final VbHolder getBinding() {
      return (VbHolder)this.binding$delegate.getValue();
   }

   public final void requestHtml(ResultCallback onResult) {
      ((JsBridge)this.jsBridge$delegate.getValue()).jsCallback = new WebActionDispatcher(23, this, onResult);
      if (this.webView != null) {
         this.webView.evaluateJavascript("window.bzhome.h(document.documentElement.outerHTML)", null);
      }
   }

   public final void showInterceptLog() {
      CopyOnWriteArrayList records = this.interceptRecords;
      if (records.size() == 0) {
         AppendUtil.showToast("加载中...请稍后", AppContext.mainHandler);
      } else {
         RecyclerView recyclerView = new RecyclerView(this.getContext(), null);
         LazyHolder adapter = this.adapter$delegate;
         recyclerView.setAdapter((InterceptRecordAdapter)adapter.getValue());
         recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
         ((InterceptRecordAdapter)adapter.getValue()).setItems(records);
         DialogBuilder dialog = new DialogBuilder(this.getContext(), 14);
         dialog.setMessage("拦截记录");
         dialog.setView(recyclerView);
         dialog.setNeutralButton(null, "确定");
         dialog.setNegativeButton("设置", null, new ContextKey(28, (byte)0));
         dialog.show();
      }
   }

   public final void refreshNavBar() {
      this.getBinding().root.post(new NavBarRefresher(1, this));
   }

   @Override
   public void onThemeChanged() {
      this.darkModeEnabled = BaseRecord.isDarkMode();
      this.barColor = BaseRecord.getColorSetting("barColor");
      this.iconColor = BaseRecord.getColorSetting("icon_color");
      if (created) {
         SystemWebView systemWebView = this.webView;
         if (systemWebView != null) {
            int nightMode = ((Number)AppSettings.nightMode.get()).intValue();
            boolean dark = true;
            if (nightMode != ThemeOptions.NIGHT.value) {
               if (nightMode != ThemeOptions.DAY.value) {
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

         if (!ViewHost.isLocal(this.pageUrl)) {
            String currentPageUrl = this.pageUrl;
            if (!currentPageUrl.equals(ViewHost.getHost(AppSettings.home2Url.get()))) {
               // Only pages on the allowed hosts are notified
               List hosts = StringExtensions.split(AppSettings.privateJsApiHost.get(), new String[]{","}, 6);
               if (hosts.isEmpty()) {
                  return;
               }

               Iterator iterator = hosts.iterator();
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

   public final void launchPendingScript() {
      if (!ShortcutUtils.isShowImage(this.siteSettings)) {
         return;
      }

      StringUtils.launch(TabManager.instance, new ScriptLoadTask(this, null, 1));
   }

   public final void runScript(String file, String content) {
      if (ShortcutUtils.isShowImage(this.siteSettings) && file != null && !StringExtensions.isBlank(file) && content != null && !StringExtensions.isBlank(content)) {
         String pageUrl = this.pageUrl;
         StringUtils.launch(TabManager.instance, new ScriptRunTask(this, pageUrl, file, content, null, 1));
      }
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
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

   @Override
   public void onRequestIntercepted(WebResourceRequest request) {
      if (this.pageUrl.length() > 0) {
         StartAppView startAppView = (StartAppView)this.startAppView$delegate.getValue();
         String currentPageUrl = this.pageUrl;
         startAppView.reset();
         startAppView.targetUrl = request.getUrl().toString();
         int openMode = WebSiteSetStore.getInstance().query(currentPageUrl).openAppMode;
         if (openMode == 0) {
            openMode = ((Number)AppSettings.openAppMode.get()).intValue();
         }

         if (openMode == 3) {
            Context context = startAppView.getContext();
            startAppView.openApp(context, startAppView.targetUrl);
            return;
         }

         if (openMode != 2) {
            try {
               String target = startAppView.targetUrl;
               Intent intent = startAppView.parseIntent(target);
               AppInfo appInfo = AppInfoUtils.getAppInfo(intent != null ? intent.getPackage() : null);
               if (appInfo != null) {
                  startAppView.binding.titleText.setText("打开 " + appInfo.label);
               }
            } catch (Throwable ignored) {
            }

            if (!startAppView.isShowing) {
               startAppView.isShowing = true;
               startAppView.setVisibility(0);
               startAppView.countDownTimer = new StartAppCountdown(startAppView);
               startAppView.binding.urlText.setText(startAppView.targetUrl);
               CountDownTimer timer = startAppView.countDownTimer;
               if (timer != null) {
                  timer.start();
               }

               StartAppAction action = new StartAppAction(4, startAppView);
               startAppView.binding.actionButton.setOnClickListener(new StartAppClickListener(action, 0));
               startAppView.binding.urlText.setOnClickListener(new StartAppClickListener(action, 1));
            }
         }
      }
   }

   @Override
   public BrowserPage createChildPage(WebResourceRequest request, HashMap headers) {
      String url = request.getUrl().toString();
      return TabManager2.openPage(this.tab, url, null, null, headers, null, false, 2030);
   }

   @Override
   public String getTitle() {
      if (!StringExtensions.isBlank(this.title)) {
         return this.title;
      } else if (!ViewHost.isInternal(this.url)) {
         return this.url;
      } else {
         RouteList routes = Destination.ALL;
         RouteIterator iterator = new RouteIterator(0, routes);

         Object found = null;
         while (iterator.hasNext()) {
            Object element = iterator.next();
            Destination destination = (Destination)element;
            if (StringExtensions.contains(this.url, destination.urlPrefix, false)) {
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

   @Override
   public void loadUrl(String targetUrl) {
      this.pageUrl = targetUrl;
      TabSettings settingsForSite = this.siteSettings = WebSiteSetStore.getInstance().query(targetUrl);
      WebView page = this.webView;
      if (page != null) {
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

         if (ShortcutUtils.isDisplayed(this.siteSettings)) {
            page.getSettings().setUserAgentString(ViewUtils.getUaDb().selected.userAgent);
         } else {
            page.getSettings().setUserAgentString(ShortcutUtils.getCoverInfo(this.siteSettings).userAgent);
         }

         page.getSettings().setJavaScriptEnabled(ShortcutUtils.isEnabledByDefault(this.siteSettings));
         WebSettings zoomSettings = page.getSettings();
         int textZoom = this.siteSettings.textZoom;
         zoomSettings.setTextZoom(textZoom <= 0 ? ((Number)AppSettings.webTextZoom.get()).intValue() : textZoom);
         CookieManager cookieManager = CookieManager.getInstance();
         int cookieMode = this.siteSettings.thirdPartyCookies;
         if (cookieMode <= 0 ? ((Boolean)AppSettings.disableTpCookies.get()).booleanValue() : cookieMode == 3) {
            cookieManager.setAcceptThirdPartyCookies(page, false);
         } else {
            cookieManager.setAcceptThirdPartyCookies(page, true);
         }
      }

      boolean enableScroll = ShortcutUtils.isFullscreen(this.siteSettings);
      this.tab.getPager().viewPager.setUserInputEnabled(enableScroll);
   }

   @Override
   public TabSettings getSiteSettings() {
      return this.siteSettings;
   }

   @Override
   public void setProgress(int newProgress) {
      if (this.progressBar != null) {
         this.progressBar.setWebProgress(newProgress);
      }
   }

   @Override
   public void handleCreateWindow(Message resultMsg) {
      TabManager.instance.addTab(DrawableUtils.createTabParams(null, null, null, null, resultMsg, 31), this.tab);
   }

   @Override
   public void setPageUrl(String value) {
      this.pageUrl = value;
   }

   @Override
   public void closeTab() {
      TabManager manager = TabManager.instance;
      TabManager2 currentTab = this.tab;

      try {
         manager.closeTab(((CopyOnWriteArrayList)manager.tabList).indexOf(currentTab));
      } catch (Exception ignored) {
      }
   }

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

   @Override
   public void applyDarkMode(WebView webView) {
      int nightMode = ((Number)AppSettings.nightMode.get()).intValue();
      if (nightMode != ThemeOptions.NIGHT.value) {
         if (nightMode != ThemeOptions.DAY.value) {
            Context appContext = APP.instance;
            if ((appContext.getResources().getConfiguration().uiMode & 0x30) == 32) {
               return;
            }
         }

         TabSettings settings = this.siteSettings;
         boolean colorMode = false;
         if (!ViewHost.isLocal(settings.host)) {
            int mode = settings.colorMode;
            if (mode <= 0) {
               colorMode = (Boolean)AppSettings.colorMode.get();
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
      return (FilterRuleSet)this.filterRules$delegate.getValue();
   }

   @Override
   public void showMenu(WebTabMenu myWebTabMenu, View anchor) {
      if (this.webView != null) {
         String webUrl = this.webView.getUrl();
         if (webUrl != null && StringAffixKt.startsWith(webUrl, "view-source:", false)) {
            return;
         }
      }

      if (this.webView != null) {
         String webUrl = this.webView.getUrl();
         if (webUrl != null && StringAffixKt.startsWith(webUrl, "bview-source", false)) {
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

   @Override
   public void showRulesDialog() {
      WebPage$initPage$1 page = this.webView;
      if (page != null) {
         JsBridge jsBridge = (JsBridge)this.jsBridge$delegate.getValue();
         Context context = page.getContext();
         DialogBuilder dialog = new DialogBuilder(context, 14);
         DialogActionHandler handler = new DialogActionHandler(page, jsBridge, dialog, 7);
         Effect content = new Effect(1971837854, true, handler);
         Effect root = new Effect(902125506, true, new ThemedContent(content, 1, (byte)0));
         ComposeView composeView = new ComposeView(context);
         composeView.setViewCompositionStrategy(BrowserMenuHelper.policyTwentySix);
         composeView.setContent(root);
         dialog.setView(composeView);
         dialog.show();
      }
   }

   @Override
   public CopyOnWriteArrayList getListeners() {
      return this.listeners;
   }

   @Override
   public void showNavBar() {
      this.getBinding().root.post(new NavBarRefresher(2, this));
   }
}
