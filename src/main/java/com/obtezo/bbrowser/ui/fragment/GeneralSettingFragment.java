/*
 * Shows the general settings page and answers its requests for choices. The page calls toAndroid
 * with an action and an element id, and the call is posted to the main thread. There, the ua,
 * searchEngine, layout and downloader actions open a list dialog over the matching Config array.
 * The picked entry is written back through the page's setText function with that id, stored
 * through SPUtil and confirmed with a toast. clearAllData opens a warning dialog, and every action
 * is then printed with its id.
 */
package com.obtezo.bbrowser.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.obtezo.bbrowser.Config;
import com.obtezo.bbrowser.ui.base.SimpleHybridFragment;
import com.obtezo.bbrowser.utils.SPUtil;
import com.obtezo.bbrowser.utils.Utils;
import com.obtezo.bbrowser.view.BWebView;

public class GeneralSettingFragment extends SimpleHybridFragment {
    /**
     * Passes Config.GeneralSetting as the url argument that SimpleHybridFragment loads.
     */
    public static GeneralSettingFragment newInstance() {
        Bundle args = new Bundle();
        GeneralSettingFragment fragment = new GeneralSettingFragment();
        args.putString("url", Config.GeneralSetting);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is injected after the page loads.
     */
    @Override
    public void executeJsd(WebView view) {

    }

    class GeneralSettingJavascriptInterface {
        /**
         * Called by page script on the Config.JSKEY object; id names the page element that should
         * show the chosen value.
         */
        @JavascriptInterface
        public void toAndroid(String action, String id) {


            // Dialogs must be built on the main thread, hence the post; the Runnable captures
            // action and id.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // An action that matches no case skips straight to the print below.
                    switch (action) {
                        // Example: toAndroid("ua", "u1") and a tap on row 2 set s to
                        // Config.UALIST[2], run setText('u1', that entry) in the page and store
                        // the entry under the key "ua".
                        case "ua":
                            new AlertDialog.Builder(context)
                                    .setItems(Config.UALIST, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // i is the tapped row of the same array passed to
                                            // setItems, so it always indexes inside it.
                                            String s = Config.UALIST[i];
                                            // The value is placed between single quotes in the
                                            // script; the null callback means the script's result
                                            // is ignored.
                                            bWebView.evaluateJavascript("setText('" + id + "','" + s + "');", null);
                                            // The entry text itself is stored, not its row index.
                                            SPUtil.getInstance().putString("ua", s);
                                            Utils.toast(context, "已选择" + s);
                                        }
                                    }).show();
                            break;
                        case "searchEngine":
                            new AlertDialog.Builder(context)
                                    .setItems(Config.searchEngineNameList, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            String s = Config.searchEngineNameList[i];
                                            bWebView.evaluateJavascript("setText('" + id + "','" + s + "');", null);
                                            // Saved under the key searchEngineName, not under the
                                            // action name searchEngine.
                                            SPUtil.getInstance().putString("searchEngineName", s);

                                            Utils.toast(context, "已选择" + s);
                                        }
                                    }).show();
                            break;
                        case "layout":
                            new AlertDialog.Builder(context)
                                    .setItems(Config.layoutSetting, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            String s = Config.layoutSetting[i];
                                            bWebView.evaluateJavascript("setText('" + id + "','" + s + "');", null);
                                            // Each dialog writes its own preference key; this one
                                            // uses "layout".
                                            SPUtil.getInstance().putString("layout", s);
                                            Utils.toast(context, "已选择" + s);
                                        }
                                    }).show();
                            break;
                        case "fontzoom":

                            break;
                        case "downloader":
                            new AlertDialog.Builder(context)
                                    .setItems(Config.downloaderList, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            String s = Config.downloaderList[i];
                                            bWebView.evaluateJavascript("setText('" + id + "','" + s + "');", null);
                                            // Same pattern, stored under "downloader".
                                            SPUtil.getInstance().putString("downloader", s);
                                            Utils.toast(context, "已选择" + s);
                                        }
                                    }).show();

                            break;
                        case "downloadCatalog":
                            break;
                        case "clearAllData":
                            // Warns that local and cloud bookmarks and browsing history will be
                            // cleared, and offers a confirm and a cancel button.
                            new AlertDialog.Builder(context).setTitle("警告").setMessage("即将清除以下内容\n本地与云端的书签 浏览历史\n此操作无法撤回！").setPositiveButton("清楚所有数据", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {


                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }).show();
                            break;
                        case "bookmark":
                            break;
                        case "importData":
                            break;
                        case "exportData":
                            break;
                    }
                    // Runs after the switch for every action, including those that no case
                    // handles.
                    System.out.println(action + "______" + id);
                }
            });
        }
    }

    @Override
    public void addJavascriptInterface(BWebView view) {
        // SimpleHybridFragment registers this before the first load, so the page can call
        // toAndroid straight away.
        view.addJavascriptInterface(new GeneralSettingJavascriptInterface(), Config.JSKEY);
    }
}
