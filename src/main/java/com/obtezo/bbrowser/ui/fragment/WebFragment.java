/*
 * One browser tab: a header bar with a search box and buttons sits above a web view, which is
 * built from the stored "core" preference. Search input, the clipboard shortcut and the JavaScript
 * bridge all end in the shared bWebViewImp, which loads a URL directly or builds a search URL from
 * Config. Page callbacks drive the progress bar, title hint, favicon, ad blocking, history saving,
 * downloads and the back/forward state in MainActivity. onCreateView must call initView before any
 * engine setup, because that setup adds the view to weblay and uses pb. After onDestroyView,
 * bWebViewImp is null until the view is created again.
 */
package com.obtezo.bbrowser.ui.fragment;

import static com.obtezo.bbrowser.utils.ThemeUtils.initWebThmeme;
import static com.obtezo.bbrowser.utils.Utils.getClipboard;
import static com.obtezo.bbrowser.utils.Utils.hide;
import static com.obtezo.bbrowser.utils.Utils.toast;
import static com.obtezo.bbrowser.utils.Utils.vibrate;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView.HitTestResult;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.obtezo.bbrowser.Config;
import com.obtezo.bbrowser.MainActivity;
import com.obtezo.bbrowser.R;
import adblock.AdblockManager;
import com.obtezo.bbrowser.adapter.GeeksAdapter;
import com.obtezo.bbrowser.adapter.SearchEngineAdapter;
import com.obtezo.bbrowser.bean.MenuBean;
import com.obtezo.bbrowser.bean.SearchEngineBean;
import unnamed.HistoryRepo;
import com.obtezo.bbrowser.utils.SPUtil;
import com.obtezo.bbrowser.utils.ThreadUtils;
import com.obtezo.bbrowser.view.BWebView;
import com.obtezo.bbrowser.view.BWebViewImp;
import com.obtezo.bbrowser.view.BX5WebView;
import com.obtezo.bbrowser.view.base.BPopupWindow;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click and long-click listener for the header buttons registered in initView, and
 * tells them apart by view id in onClick and onLongClick.
 */
public class WebFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener {
    Context context;
    View view;
    /**
     * Start address taken from the arguments. It is also the page address passed to the ad check
     * and to MainActivity.receiveWebInFo, and the shown code never updates it on navigation.
     */
    public String url = "";
    private ImageView imglogo;
    private EditText tvtitle;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private FrameLayout weblay;
    private ProgressBar pb;
    private LinearLayout lllogo;
    private LinearLayout llshauxin;
    private LinearLayout llmore;
    public LinearLayout llsearch;
    public LinearLayout llclipboardsearch;
    private TextView tvzjfzwz;
    public LinearLayout llheadlay;
    /**
     * Common interface for whichever engine was created; the search, click and lifecycle code call
     * it so they need not know the engine type.
     */
    public BWebViewImp bWebViewImp;
    /**
     * Set only by initX5Web; back and goForward check it for null to learn which engine is active.
     */
    public BX5WebView bx5WebView;//X5版
    /**
     * Set only by initWeb; like the X5 field, it stays null when the other engine is in use.
     */
    public BWebView bWebView;//系统版本
    BPopupWindow bPopupWindow;
    MainActivity mainActivity;
    GeeksAdapter geeksAdapter;
    SearchEngineAdapter searchEngineAdapter;
    BPopupWindow searchEnginePopupWindow;
    boolean isHome;

    /**
     * Puts url and tag into the arguments Bundle so that onCreateView reads them from
     * getArguments; Android keeps arguments when it re-creates a fragment.
     */
    public static WebFragment newInstance(String url, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("tag", tag);
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(bundle);
        return webFragment;
    }

    /**
     * Identifies this tab to MainActivity in every receiveWebInFo call.
     */
    public String tag;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Context and activity are cached here because the listeners created below use them long
        // after this method returns.
        context = getContext();
        mainActivity = (MainActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_web, container, false);
        this.url = getArguments().getString("url");
        this.tag = getArguments().getString("tag");
        // Must run before the engine setup, which adds the web view to weblay and uses pb inside
        // its callbacks.
        initView(view);

        // "system" is the default; "X5" selects the Tencent engine, and any other value calls
        // initAwpWeb.
        String core = spUtil.getString("core", "system");
        if (core.equals("system")) {
            initWeb();
        } else if (core.equals("X5")) {
            initX5Web();
        } else {
            initAwpWeb();
        }

        // These three only wire the header widgets and popups, so they run after the web view
        // exists.
        initSearch();
        initGeeksPopupWindow();
        initSearchEngine();
        return view;
    }


    /**
     * Builds the engine picker popup. A tap on a row saves that engine's title and search URL,
     * shows a toast and refreshes the header logo; -2 is the value of
     * ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    private void initSearchEngine() {
        searchEnginePopupWindow = BPopupWindow.create(context)
                .height(-2)
                .setView(R.layout.search_engine_layout)
                .build();

        searchEngineAdapter = new SearchEngineAdapter(context) {
            @Override
            public void bind(int position, SearchEngineAdapter.ViewHolder v, SearchEngineBean bean) {
                v.img.setImageResource(bean.getLogo());
                v.tvtitle.setText(bean.getTitle());

                v.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The choice goes into preferences and into the Config statics, so
                        // search() uses the new URL at once and the choice survives a restart;
                        // initSearchLogo reads the preference, so these writes have to come first.
                        spUtil.putString("searchEngine", bean.getTitle());
                        spUtil.putString("searchEngineUrl", bean.getUrl());
                        Config.searchEngine = bean.getTitle();
                        Config.searchEngineUrl = bean.getUrl();
                        toast(context, "已切换" + bean.getTitle() + "引擎");
                        searchEnginePopupWindow.dismiss();
                        initSearchLogo();
                    }
                });
            }
        };


        ListView lv = searchEnginePopupWindow.findViewById(R.id.lv);
        lv.setAdapter(searchEngineAdapter);


    }

    /**
     * Builds the tools popup, a grid of MenuBean items. A tap branches on the item title, and only
     * some titles show a toast; a long press shows the title and vibrates. onUIChange calls this
     * again to rebuild the popup.
     */
    private void initGeeksPopupWindow() {
        bPopupWindow = BPopupWindow.create(context)
                .setView(R.layout.geeks_layout)
                .height(-2)
                .setAnimation(R.style.top_to_bottom_popwindow_anim)
                .build();
        GridView gv = bPopupWindow.findViewById(R.id.gv);

        geeksAdapter = new GeeksAdapter(context) {
            @Override
            public void bind(int position, ViewHolder v, MenuBean bean) {
                v.tvtitle.setText(bean.getTitle());
                v.img.setImageResource(bean.getLogo());
                v.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The switch matches the title text exactly, so renaming a MenuBean title
                        // makes its case stop firing.
                        switch (bean.getTitle()) {
                            case "天眼":
                                toast(context, "已开启天眼模式");
                                vibrate(context);
                                break;
                            case "控制台":
                                toast(context, "已开启控制台模式");
                                break;
                            case "阅读模式":
                                toast(context, "已开启阅读模式");

                                break;
                            case "看图模式":
                                toast(context, "已开启看图模式");
                                break;
                            case "视频嗅探":
                                break;
                            case "资源嗅探":
                                break;
                            case "保存网页":
                                break;
                            case "页内查找":
                                break;
                        }
                    }
                });
                v.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        toast(context, bean.getTitle());
                        vibrate(context);

                        // Returning true consumes the long press, so the ordinary click listener
                        // does not also fire.
                        return true;
                    }
                });

            }
        };
        gv.setAdapter(geeksAdapter);
        LinearLayout llhide = bPopupWindow.findViewById(R.id.llhide);
        llhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bPopupWindow.dismiss();
            }
        });
    }

    private void initAwpWeb() {
    }

    /**
     * Creates the X5 engine, puts it in the layout and loads the start URL. Only a WebViewClient
     * is set here, so progress, titles, icons, history and ad blocking are not wired for this
     * engine.
     */
    private void initX5Web() {
        bWebViewImp = new BX5WebView(context);
        bx5WebView = (BX5WebView) bWebViewImp;
        weblay.addView(bx5WebView);
        bx5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (pb.getVisibility() == View.GONE) {
                    pb.setVisibility(View.VISIBLE);
                }
                // The local url shadows the field, and setTitle shows the navigation target as the
                // box hint.
                String  url = request.getUrl().toString();
                setTitle(url);
                // On API 26 and above, a URL that URLUtil accepts is left to the engine (false).
                // Otherwise UrlLoading decides, and it always returns true; below API 26 even an
                // http link is reloaded through bloadUrl.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && URLUtil.isValidUrl(url)) {
                    return false;
                } else {
                    return UrlLoading((BX5WebView) view, url);

                }
            }
        });

        bx5WebView.loadUrl(url);
    }

    /**
     * Wires the address box. keywords remembers the last non-empty text, a touch restores it and
     * opens the panel, and the keyboard search action runs the query.
     */
    private void initSearch() {

        tvtitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty check keeps the old keywords when the box is cleared, for example by
                // setText("") after a search, so the next touch can restore the query.
                if (!tvtitle.getText().toString().equals("")) {
                    keywords = tvtitle.getText().toString();
                }
            }
        });


        tvtitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_DOWN so a single touch restores the text once; returning
                // false lets the EditText still take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tvtitle.setText(keywords);
                    showSearchPanel();
                }
                return false;
            }
        });


        tvtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPanel();
            }
        });


        tvtitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        tvtitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action is ignored here. The box is cleared after the search,
                // and keywords survives because of the empty check above.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = tvtitle.getText().toString();
                    search(keywords);
                    hideSearchPanel();
                    tvtitle.setText("");
                    hide(v);
                }
                return false;
            }
        });


    }

    //显示搜索面板
    public void showSearchPanel() {
        // The early return keeps a second touch from restarting the slide-in while the panel is
        // already shown.
        if (llsearch.getVisibility() == View.VISIBLE) {
            return;
        }
        // The clipboard row appears only when the text starts with "http" or "file:/" or matches
        // Patterns.WEB_URL; for example "example.com" matches, while a plain sentence does not.
        String url = getClipboard(context);
        if (url != null) {
            if (url.startsWith("http") || url.startsWith("file:/") || Patterns.WEB_URL.matcher(url).matches()) {
                llclipboardsearch.setVisibility(View.VISIBLE);
                tvzjfzwz.setText(url);
            }
        }
        // Slides the panel up from 100 px below its place to its final position over 500 ms; it
        // becomes visible in onAnimationStart so it does not flash at the final position first.
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                100, 0);
        animation.setDuration(500);//设置动画持续时间
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                llsearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {

            }
        });

        llsearch.setAnimation(animation);
        animation.start();
    }

    //隐藏搜索面板
    public void hideSearchPanel() {
        // Fades the panel from fully opaque to transparent over 400 ms, and sets GONE only in
        // onAnimationEnd so the fade stays visible.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.0f);

        animation.setDuration(400);//设置动画持续时间

        animation.setAnimationListener(new Animation.AnimationListener() {

            // 新建一个动画监听器来对动画过程中发生的不同时期执行相应的动作
            @Override
            public void onAnimationStart(Animation arg0) {
                /** 动画开始 */
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
                /** 动画重复 */
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                /** 动画结束 */
                llsearch.setVisibility(View.GONE);

            }
        });
        llsearch.setAnimation(animation);
        animation.start();
    }

    /**
     * Shared by the text watcher, the touch listener and the editor action listener in initSearch.
     */
    String keywords = "";

    private void search(String keywords) {
        if (keywords.startsWith("http") || keywords.startsWith("file:/")) {
            bWebViewImp.bloadUrl(keywords);
        } else {
            if (Patterns.WEB_URL.matcher(keywords).matches()) {
                bWebViewImp.bloadUrl("http://" + keywords);
            } else {
                bWebViewImp.bloadUrl(Config.searchEngineUrl + keywords);
            }
        }
        System.out.println(keywords + "XXXXXXXXXXXXXXXXXX");
    }

    /**
     * Builds the system WebView and attaches every callback: header hiding on scroll, user agent,
     * JavaScript bridge, page client, chrome client, long press and download. It then loads the
     * start URL.
     */
    private void initWeb() {
        bWebViewImp = new BWebView(context);
        bWebView = (BWebView) bWebViewImp;
        weblay.addView(bWebView);

        bWebView.setOnScrollChanged(new BWebView.OnScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {


                System.out.println("___t  " + t);
                System.out.println("___oldt  " + oldt);

                // A larger t means the page scrolled further down, so the header slides up by its
                // own height; any other change slides it back to 0. The property animator starts
                // on its own, with a 300 ms ease.
                if (t > oldt) {

                    //Down
                    llheadlay.animate().translationY(-llheadlay.getHeight()).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300);

                } else {
                    //Up
                    llheadlay.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300);

                }
                float offset = llheadlay.getTranslationY();
                System.out.println("___t  " + offset);


            }
        });

        // A custom user agent is applied only when one is stored; an empty value keeps the engine
        // default.
        if (!spUtil.getString("ua", "").equals("")) {
            bWebViewImp.bsetUa(spUtil.getString("ua", ""));

        }

        // Exposes searchText and load to page scripts under the name in Config.JSKEY.
        bWebView.addJavascriptInterface(new JavascriptInterface(), Config.JSKEY);

        bWebView.setWebViewClient(new android.webkit.WebViewClient() {
            // Holds the ad verdict for each request URL for as long as this client lives. Each URL
            // is checked once, whichever page requested it first.
            private Map<String, Boolean> loadedUrls = new HashMap<>();

            @Override
            public void onPageCommitVisible(android.webkit.WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // The theme is applied at page start, commit and finish, so a page's own styling
                // is overridden at each of these stages.
                initWebThmeme(bWebViewImp);

            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {


                initWebThmeme(bWebViewImp);

                if (pb.getVisibility() == View.GONE) {
                    pb.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Back and forward availability is known only once the page finishes, so the
                // activity's navigation buttons are updated here.
                mainActivity.initNavigation(view.canGoBack(), view.canGoForward());

                initWebThmeme(bWebViewImp);

            }


            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                if (pb.getVisibility() == View.GONE) {
                    pb.setVisibility(View.VISIBLE);
                }
                String  url = request.getUrl().toString();
                setTitle(url);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && URLUtil.isValidUrl(url)) {
                    return false;
                } else {
                    return UrlLoading((BWebView) view, url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                String url = request.getUrl().toString();
                boolean isAd;

                if (loadedUrls.containsKey(url)) {
                    isAd = loadedUrls.get(url);
                } else {
                    isAd = AdblockManager.getInstance().isAd(url, WebFragment.this.url);
                    loadedUrls.put(url, isAd);
                }

                // An ad gets an empty text/plain body, so the resource loads as nothing; any other
                // request falls back to the default, which lets the WebView fetch it normally.
                return isAd ? new WebResourceResponse("text/plain", "utf-8", new java.io.ByteArrayInputStream(new byte[0])) :
                        super.shouldInterceptRequest(view, request);

            }

        });


        bWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                // At 95 or above the bar is hidden and history is saved; since reports such as 95
                // and 100 both pass this test, saveRecord can run more than once per page.
                if (newProgress < 95) {
                    pb.setProgress(newProgress);
                } else {
                    pb.setVisibility(View.GONE);
                    saveRecord(view, view.getUrl());
                }
            }


            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                // The title goes into the hint, and the activity gets the fragment's url field,
                // not the current page address, together with this tab's tag.
                setTitle(title);
                mainActivity.receiveWebInFo(url, title, null, tag);
            }

            @Override
            public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {

                // On the home page the favicon is replaced by the selected engine's logo; the
                // activity still gets the page icon.
                imglogo.setImageBitmap(icon);

                if (view.getUrl().equals(Config.homeUrl)) {
                    initSearchLogo();

                }
                mainActivity.receiveWebInFo(url, null, icon, tag);

            }


        });

        // Decides long presses from the WebView hit test. Returning false lets the default
        // handling run, and returning true consumes the press.
        bWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                HitTestResult result = bWebView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();

                String extra = result.getExtra();

                switch (type) {
                    case HitTestResult.EDIT_TEXT_TYPE:
                    case HitTestResult.GEO_TYPE:
                    case HitTestResult.EMAIL_TYPE:
                        return false;
                    case HitTestResult.UNKNOWN_TYPE: {//未知类型处理
                        return false;
                    }
                    case HitTestResult.PHONE_TYPE: // 处理拨号
                        return false;
                    case HitTestResult.SRC_ANCHOR_TYPE: // 超链接
                        // Only a link that passes URLUtil.isValidUrl opens the one-item menu, but
                        // the press is consumed even when it does not.
                        if (extra != null && URLUtil.isValidUrl(extra)) {

                            PopupMenu popupMenu = new PopupMenu(context, v);
                            popupMenu.getMenu().add("新窗口打开");
                            popupMenu.setGravity(Gravity.CENTER);
                            popupMenu.show();


                        }
                        return true;
                    // The image case has no return, so it falls through and, like an image link,
                    // consumes the press.
                    case HitTestResult.IMAGE_TYPE: // 长按图片

                    case HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {//变相的超链接
                        if (extra != null && URLUtil.isValidUrl(extra)) {

                        }
                        return true;
                    }
                    default:
                        break;
                }
                return false;
            }
        });


        //下载
        bWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {

                // Every download the page starts is handed to the system DownloadManager.
                downloadBySystem(url, contentDisposition, mimetype);
            }
        });
        bWebView.loadUrl(url);

    }

    /**
     * Sets the header logo from the stored engine name. The drawable array is matched by index
     * with Config.searchEngineNameList, so a name equal to the third list entry shows the third
     * drawable. With no match the logo stays as it was, and both arrays must keep the same order.
     */
    private void initSearchLogo() {
        String name = spUtil.getString("searchEngine", "");
        int[] SearchEnginelogoList = new int[]{
                R.drawable.baidu,
                R.drawable.shenma,
                R.drawable.sougou,
                R.drawable.m360,
                R.drawable.guge,
                R.drawable.bing,};
        for (int i = 0; i < Config.searchEngineNameList.length; i++) {
            if (name.equals(Config.searchEngineNameList[i])) {
                imglogo.setImageResource(SearchEnginelogoList[i]);
                break;
            }

        }
    }


    /**
     * JavaScript bridge calls arrive on a thread other than the main one, so both methods post to
     * the main-looper handler before touching the web view.
     */
    class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void searchText(String keywords) {
            if (keywords == null || keywords.regionMatches(true, 0, "file:", 0, 5)) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    search(keywords);
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void load(String url) {
            // isNetworkUrl accepts only http and https, so scripts cannot load other schemes
            // through this call.
            if (!URLUtil.isNetworkUrl(url)) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    bWebViewImp.bloadUrl(url);

                }
            });
        }


    }

    /**
     * Field initializers run before onCreateView, so spUtil is ready when the core preference is
     * read there.
     */
    SPUtil spUtil = SPUtil.getInstance();
    int counter = 0;
    /**
     * Bound to the main looper so posted work runs on the UI thread whatever thread posts it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only http and https URLs are queued. The file name is guessed from the URL,
     * Content-Disposition and MIME type and saved under the public Downloads directory, and the
     * request allows mobile or Wi-Fi, allows roaming and refuses metered networks.
     */
    private void downloadBySystem(String url, String contentDisposition, String mimetype) {
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        // 指定下载地址
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner();
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 不允许在计费流量下下载
        request.setAllowedOverMetered(false);
        // 该记录在下载管理界面不可见
        request.setVisibleInDownloadsUi(false);
        // 允许漫游时下载
        request.setAllowedOverRoaming(true);
        // 允许下载的网路类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // 设置下载文件保存的路径和文件名
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // 添加一个下载任务
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    //保存记录
    private void saveRecord(android.webkit.WebView view, final String url) {
        final String tittle = view.getTitle();
        final Bitmap Icon = view.getFavicon();
        ThreadUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!url.equals(Config.homeUrl) && tittle.length() <= 100) {
                    HistoryRepo.instance().saveHistory(url, tittle, Icon, null);
                }
            }
        });
    }


    /**
     * Finds the header views and registers this fragment for clicks and long presses. Starting the
     * panel and clipboard row as GONE is what the visibility check in showSearchPanel relies on.
     */
    public void initView(View view) {
        imglogo = (ImageView) view.findViewById(R.id.logo);
        tvtitle = (EditText) view.findViewById(R.id.tvtitle);
        img1 = (ImageView) view.findViewById(R.id.img1);
        img2 = (ImageView) view.findViewById(R.id.img2);
        img3 = (ImageView) view.findViewById(R.id.img3);
        weblay = (FrameLayout) view.findViewById(R.id.weblay);
        pb = (ProgressBar) view.findViewById(R.id.pb);

        lllogo = (LinearLayout) view.findViewById(R.id.lllogo);
        llshauxin = (LinearLayout) view.findViewById(R.id.llshauxin);
        llmore = (LinearLayout) view.findViewById(R.id.llmore);
        llsearch = view.findViewById(R.id.llsearch);
        llclipboardsearch = view.findViewById(R.id.llclipboardsearch);
        tvzjfzwz = view.findViewById(R.id.tvzjfzwz);
        llheadlay = view.findViewById(R.id.llheadlay);


        llsearch.setOnClickListener(this);
        llclipboardsearch.setOnClickListener(this);
        llmore.setOnClickListener(this);
        llmore.setOnLongClickListener(this);
        llshauxin.setOnClickListener(this);
        llshauxin.setOnLongClickListener(this);
        lllogo.setOnLongClickListener(this);
        lllogo.setOnClickListener(this);

        llsearch.setVisibility(View.GONE);
        llclipboardsearch.setVisibility(View.GONE);


    }

    /**
     * The system view is tried first, then X5; since only one engine is created, one branch at
     * most can apply.
     */
    public void back() {
        if (bWebView != null && bWebView.canGoBack()) {
            bWebView.goBack();
        } else if (bx5WebView != null && bx5WebView.canGoBack()) {
            bx5WebView.goBack();
        }
    }

    public void goForward() {
        if (bWebView != null && bWebView.canGoForward()) {
            bWebView.goForward();
        } else if (bx5WebView != null && bx5WebView.canGoForward()) {
            bx5WebView.goForward();
        }
    }

    /*
     * 判断系统中是否安装了能处理该Intent的APP
     */
    private boolean isInstall(Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo.size() > 0) {
            return true;
        }
        return false;
    }

    /*
     * 根据Url处理不同协议的页面跳转
     */
    public boolean UrlLoading(BWebViewImp view, String url) {
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("file:/")) {
            view.bloadUrl(url);
            return true;
        } else {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) {
                return true;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (isInstall(intent)) {
                startActivity(intent);
            }

            return true;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llmore:
                // The tools popup toggles as a drop-down under the header bar.
                if (bPopupWindow.isShowing()) {
                    bPopupWindow.dismiss();
                } else {
                    bPopupWindow.showAsDropDown(llheadlay, 0, 0, Gravity.BOTTOM);
                }

                break;
            case R.id.llshauxin:
                bWebViewImp.breload();

                break;
            case R.id.lllogo:
                // The engine picker toggles from the bottom edge of the window.
                if (searchEnginePopupWindow.isShowing()) {
                    searchEnginePopupWindow.dismiss();
                } else {
                    searchEnginePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.llclipboardsearch:
                // The clipboard is read again here, so the text loaded is the current clipboard,
                // not necessarily the text shown in the row.
                String url = getClipboard(context);

                bWebViewImp.bloadUrl(url);
                hide(v);
                hideSearchPanel();
                break;
            case R.id.llsearch:
                // A tap on the panel background hides it at once, without the fade.
                llsearch.setVisibility(View.GONE);

                break;


        }
    }


    @Override
    public boolean onLongClick(View v) {
        // Every registered view vibrates, lllogo included, but only the refresh and more buttons
        // also show a toast; returning true keeps the click from following.
        vibrate(context);
        switch (v.getId()) {
            case R.id.llshauxin:
                toast(context, "刷新");
                break;
            case R.id.llmore:
                toast(context, "高级选项");
                break;

        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment lifecycle to the engine so its timers and media resume and pause
        // with the tab.
        bWebViewImp.bonResume();
    }

    @Override
    //生命周期
    public void onPause() {
        super.onPause();
        bWebViewImp.bstopLoading();
        bWebViewImp.bonPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading is stopped before destroy, and the field is then nulled. After this any call
        // through bWebViewImp fails until onCreateView builds a new engine.
        bWebViewImp.bstopLoading();
        bWebViewImp.bdestroy();
        bWebViewImp = null;
        System.gc();//触发系统垃圾回收
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void goHome() {
        bWebViewImp.bloadUrl(Config.homeUrl);
    }

    /**
     * Sets the hint, not the text, so both URLs and page titles appear without changing what the
     * user typed or keywords.
     */
    void setTitle(String title) {
        tvtitle.setHint(title);
    }

    /**
     * Rebuilds both popups, then recolours the header. Dark mode uses a black background with
     * 0xFFD4D4D4 text, hint and icon tint, and light mode uses white with black; img1 keeps its
     * tint in both.
     */
    public void onUIChange(boolean isDark) {
        initGeeksPopupWindow();
        initSearchEngine();
        if (isDark) {
            llheadlay.setBackgroundColor(Color.BLACK);
            tvtitle.setTextColor(0xFFD4D4D4);
            tvtitle.setHintTextColor(0xFFD4D4D4);

            img2.setImageTintList(ColorStateList.valueOf(0xFFD4D4D4));
            img3.setImageTintList(ColorStateList.valueOf(0xFFD4D4D4));
        } else {
            llheadlay.setBackgroundColor(Color.WHITE);
            tvtitle.setTextColor(Color.BLACK);
            tvtitle.setHintTextColor(Color.BLACK);

            img2.setImageTintList(ColorStateList.valueOf(Color.BLACK));
            img3.setImageTintList(ColorStateList.valueOf(Color.BLACK));
        }
    }


}
