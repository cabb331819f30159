/*
 * Builds the history page as a SimpleHybridFragment whose address, Config.History, travels in the
 * fragment's arguments.
 */
package com.obtezo.bbrowser.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.obtezo.bbrowser.Config;
import com.obtezo.bbrowser.ui.base.SimpleHybridFragment;
import com.obtezo.bbrowser.view.BWebView;

/**
 * The history page of SimpleFragmentActivity, a hybrid page like the bookmark one.
 */
public class HistoryFragment extends SimpleHybridFragment {
    /**
     * Config.History goes under the url argument, where the hybrid base class can read it once the
     * fragment is created.
     */
    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        args.putString("url", Config.History);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty body: this page runs no script of its own after loading.
     */
    @Override
    public void executeJsd(WebView view) {
    }

    /**
     * Empty body: no JavaScript interface is added to this page's view.
     */
    @Override
    public void addJavascriptInterface(BWebView view) {
    }
}
