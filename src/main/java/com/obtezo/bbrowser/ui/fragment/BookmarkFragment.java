/*
 * Shows the bookmark page and hands the URL the page picks back to the caller. The page calls load
 * through the object registered under Config.JSKEY. That call is posted to the main thread, which
 * puts the URL in a result Intent under "url", sets RESULT_OK and closes the host activity.
 */
package com.obtezo.bbrowser.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.obtezo.bbrowser.Config;
import com.obtezo.bbrowser.ui.base.SimpleHybridFragment;
import com.obtezo.bbrowser.view.BWebView;

public class BookmarkFragment extends SimpleHybridFragment {
    public static BookmarkFragment newInstance() {
        Bundle args = new Bundle();
        BookmarkFragment fragment = new BookmarkFragment();
        args.putString("url", Config.Bookmark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void executeJsd(WebView view) {

    }
    class BookmarkJavascriptInterface{
        @JavascriptInterface
        public void load(String url){
            // Bridge methods run on a WebView thread, so the activity calls go through the
            // main-thread handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Intent data = new Intent();
                    data.putExtra("url", url);
                    // The result reaches only a caller that started the host activity for a
                    // result.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
            });
        }
    }
    @Override
    public void addJavascriptInterface(BWebView view) {
view.addJavascriptInterface(new BookmarkJavascriptInterface(),Config.JSKEY);
    }
}
