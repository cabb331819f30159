/*
 * Maps stored preferences to app styles, status bar colours and a dark mode for web pages. Every
 * method reads the shared settings instance, and the night flag under key night_thme overrides the
 * chosen theme name. For web pages, night mode runs JavaScript through the BWebViewImp wrapper to
 * add or remove a style element with id bnightThme.
 */
package com.obtezo.bbrowser.utils;

import android.graphics.Color;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.ui.base.BaseActivity;
import com.obtezo.bbrowser.view.BWebViewImp;

public class ThemeUtils {
    public static int getTheme() {

        // Night mode wins over whatever theme name is stored.
        if (SPUtil.getInstance().getBoolean("night_thme", false)) {
            return R.style.NightTheme;
        }

        // A missing theme key reads as the first case's string, and any unknown name also falls
        // back to WhiteAppTheme.
        switch (SPUtil.getInstance().getString("theme", "默认")) {
            case "默认":
                return R.style.WhiteAppTheme;
            case "香蓝":
                return R.style.BlueTheme;
            default:
                return R.style.WhiteAppTheme;
        }
    }

    public static void setStatusBarColor(BaseActivity baseActivity) {
        if (SPUtil.getInstance().getBoolean("night_thme", false)) {
            // The text colour flag passed to StatusBarUtils switches together with the bar colour,
            // so the two always change as a pair.
            baseActivity.getWindow().setStatusBarColor(Color.BLACK);
            StatusBarUtils.changeStatusBarTextColor(baseActivity, false);
        } else {
            baseActivity.getWindow().setStatusBarColor(Color.WHITE);
            StatusBarUtils.changeStatusBarTextColor(baseActivity, true);
        }
    }

    public static void setBrowserNightTheme(BWebViewImp bWebViewImp) {
        // Injects an inverting stylesheet once per page
        bWebViewImp.bloadUrl("javascript:if (document.getElementById('bnightThme')==null){var nod = document.createElement('style');" +
                "nod.id = 'bnightThme';" +
                "var str =" +
                "'html,iframe,img,video{filter:invert(1)hue-rotate(180deg);}.meta-invert{filter:invert(0);}" +
                "body{background-color:#000000!important;}" +
                "';" +
                "nod.type = \"text/css\";" +
                "nod.innerHTML = str;" +
                "document.getElementsByTagName(\"head\")[0].appendChild(nod);" +
                "}");
    }

    public static void setBrowserDayTheme(BWebViewImp bWebViewImp) {
        // Looks up by id the style element added by setBrowserNightTheme and removes it from the
        // page.
        bWebViewImp.bloadUrl("javascript:document.getElementById('bnightThme').remove();");
    }

    /**
     * Picks between the two injections from the same night flag that getTheme and isNightTheme
     * read.
     */
    public static void initWebThmeme(BWebViewImp bWebViewImp) {
        if (isNightTheme()) {
            setBrowserNightTheme(bWebViewImp);
        } else {
            setBrowserDayTheme(bWebViewImp);
        }
    }

    public static boolean isNightTheme(){
        return  SPUtil.getInstance().getBoolean("night_thme", false);
    }
}
