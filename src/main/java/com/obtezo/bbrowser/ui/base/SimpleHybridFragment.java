/*
 * Base class for screens that show a page in a BWebView created in code, with the host activity's
 * title following the page title. onCreateView inflates the layout, reads the url argument, builds
 * the web view, lets the subclass register its JavaScript bridge and then loads the page.
 * Subclasses supply executeJsd, which runs once load progress passes 95, and
 * addJavascriptInterface. Their bridge methods use handler to get back onto the main thread.
 */
package com.obtezo.bbrowser.ui.base;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.utils.ThemeUtils;
import com.obtezo.bbrowser.view.BWebView;

public abstract class SimpleHybridFragment extends BaseFragment {

    public String url = "";
    public BWebView bWebView;
    /**
     * Bound to the main looper, because WebView calls bridge methods off the main thread, so
     * subclasses post their UI work here.
     */
    protected Handler handler;
    private SwipeRefreshLayout srl;
    private FrameLayout webfragment;
    SimpleFragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_simple_hybrid, container, false);
        // The host must be a SimpleFragmentActivity or this cast throws ClassCastException.
        activity = ((SimpleFragmentActivity) getActivity());
        handler = new Handler(Looper.getMainLooper());
        // getArguments must be non-null, as the subclasses' newInstance ensures; if the key is
        // missing, url is empty.
        url = getArguments().getString("url", "");
        // initView has to run first because initWeb adds the web view into webfragment.
        initView();
        initWeb();
        bWebView.loadUrl(url);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bWebView.loadUrl(url);
            }
        });
        // Pull-to-refresh is switched off, so the listener above does not fire from a gesture
        // while srl stays disabled.
        srl.setEnabled(false);
        return view;
    }

    private void initWeb() {
        bWebView = new BWebView(context);
        webfragment.addView(bWebView);
        bWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below Android O the WebView handles the navigation itself; from O on, the URL is
                // loaded into the same view and reported as handled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return false;
                } else {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Reapplies the theme on every page start, including navigations inside the page.
                ThemeUtils.initWebThmeme(bWebView);
            }
        });
        bWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Replaces the title that SimpleFragmentActivity set once the page reports its own
                // title.
                activity.tvtitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Fires for every reported value above 95, so executeJsd may run more than once
                // per load, for example at 98 and again at 100.
                if (newProgress > 95) {
                    executeJsd(view);
                    srl.setRefreshing(false);
                }
            }
        });
        // Runs before the loadUrl call in onCreateView, so the bridge is already present for the
        // first page.
        addJavascriptInterface(bWebView);
    }

    private void initView() {
        srl = (SwipeRefreshLayout) view.findViewById(R.id.srl);
        webfragment = (FrameLayout) view.findViewById(R.id.webfragment);
    }

    public abstract void executeJsd(WebView view);

    public abstract void addJavascriptInterface(BWebView view);
}
