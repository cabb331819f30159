/*
 * Shows the device information page and pushes device details into it once loading passes 95
 * percent. executeJsd builds a JSON object from Build fields and calls the page's init function
 * with it. No bridge object is registered.
 */
package com.obtezo.bbrowser.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.obtezo.bbrowser.Config;
import com.obtezo.bbrowser.ui.base.SimpleHybridFragment;
import com.obtezo.bbrowser.view.BWebView;

import org.json.JSONObject;

public class SystemInfoFragment extends SimpleHybridFragment {
    public static SystemInfoFragment newInstance() {
        Bundle args = new Bundle();
        SystemInfoFragment fragment = new SystemInfoFragment();
        args.putString("url", Config.DeviceInformation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void executeJsd(WebView view) {
        try {
            // Example: {"androidVersionName":"13","androidVersionCode":33,"model":"X","imei":""}
            // is sent as init(JSON.parse('{"androidVersionName":"13",...}')), with single quotes
            // around the double-quoted JSON.
            JSONObject jo = new JSONObject();
            jo.put("androidVersionName", Build.VERSION.RELEASE);
            jo.put("androidVersionCode", Build.VERSION.SDK_INT);
            jo.put("model", Build.MODEL);
            jo.put("imei", "");
            // This copy with swapped quotes is only printed; the script below uses jo.toString()
            // unchanged.
            String js = jo.toString().replace("\"", "'");
            System.out.println("xxxx" + js);
            // The callback only prints the value that init returns.
            view.evaluateJavascript("init(JSON.parse('" + jo.toString() + "'));", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    System.out.println("XXXX" + s);
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void addJavascriptInterface(BWebView view) {

    }
}
