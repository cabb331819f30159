/*
 * Opens the site dialog from the browser's menu with the SiteToolsScreen helpers, follows Site
 * settings to the site's settings page, and drives that page through exec() calls carrying JSON
 * messages that name a function in _f. The first test reads the site's configuration, edits its
 * JSON text, writes it back, and then loads pages on the same and another host to compare their
 * WebSettings. The site database is one shared instance reached through a lazy holder, so leave()
 * resets the example.org entry before it finishes the activity and stops Koin.
 */
package com.obtezo.bbrowser;

import static com.obtezo.bbrowser.SiteToolsScreen.exec;
import static com.obtezo.bbrowser.SiteToolsScreen.menu;
import static com.obtezo.bbrowser.SiteToolsScreen.page;
import static com.obtezo.bbrowser.SiteToolsScreen.start;
import static com.obtezo.bbrowser.SiteToolsScreen.tapText;
import static com.obtezo.bbrowser.SiteToolsScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import module.ua.UaDB;
import module.webpage.website.WebSiteSetDB;
import unnamed.BrowserPage;
import unnamed.PrefsHolder;
import unnamed.UserAgent;
import unnamed.WebSiteSetting;

/**
 * Website settings from the browser's menu on a page: the site dialog's "Site settings" opens the
 * settings page of the page's site; what it saves for the site (JavaScript, the user agent, the
 * text size) is applied when a page of that site loads, and not on other sites.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSettingsTest {
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Each test starts from cleared preferences holding only read_private set to true.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
    }

    @After
    public void leave() {
        // The saved site outlives the test in this process.
        ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).resetWebSite("example.org");
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSiteSwitchesApplyWhenItsPagesLoad() throws Exception {
        activity = start("https://example.org/a");
        BrowserPage web = (BrowserPage) page();
        // JavaScript is on for a site with nothing saved.
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());

        menu("Site tools");
        Dialog site = ShadowDialog.getLatestDialog();
        // The site dialog's t2 text includes the current page's address.
        assertTrue(((TextView) site.findViewById(R.id.t2)).getText().toString().contains("example.org/a"));
        tapText(site.getWindow().getDecorView(), "Site settings");
        assertFalse(site.isShowing());
        BrowserPage settings = (BrowserPage) page();
        // The settings page is itself a BrowserPage, at a hash route that names the host.
        assertTrue(settings.getUrl(), settings.getUrl().endsWith("#/pages/web_site_setting?host=example.org"));

        // Stays 0 when no stored agent is named Edge; the last match wins.
        long edge = 0;
        for (Object agent : ((UaDB) UaDB.lazyFactory.getValue()).queryAll()) {
            if ("Edge".equals(((UserAgent) agent).name)) {
                edge = ((UserAgent) agent).id;
            }
        }
        String config = exec(settings, "{\"_f\":\"getSiteConfig\",\"host\":\"example.org\"}");
        assertTrue(config, config.contains("\"host\":\"example.org\""));
        // Plain text replacements: enableJavaScript 0 to 2, textZoom -1 to 150, a null userAgentId
        // to the Edge id; each applies only where that exact text appears, and the checks below
        // expect 2 to turn JavaScript off.
        config = config.replace("\"enableJavaScript\":0", "\"enableJavaScript\":2")
                .replace("\"textZoom\":-1", "\"textZoom\":150")
                .replace("\"userAgentId\":null", "\"userAgentId\":" + edge);
        // When the JSON has no userAgentId key at all, it is inserted after the opening brace.
        if (!config.contains("userAgentId")) {
            config = config.replace("{", "{\"userAgentId\":" + edge + ",");
        }
        exec(settings, "{\"_f\":\"setSiteConfig\",\"config\":" + config + "}");
        exec(settings, "{\"_f\":\"closePage\"}");
        // closePage returns the tab to the web page the settings were opened from.
        assertEquals(web, page());

        BrowseScreen.type("https://example.org/b");
        web = (BrowserPage) page();
        assertEquals("https://example.org/b", web.webView.getUrl());
        // The saved values apply to a new page on the same host: JavaScript off, text zoom 150 and
        // the Edge agent.
        assertFalse(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals(150, web.webView.getSettings().getTextZoom());
        assertTrue(web.webView.getSettings().getUserAgentString().contains("EdgA"));

        BrowseScreen.type("https://other.example/");
        web = (BrowserPage) page();
        // A page on another host keeps the defaults, so the settings are bound to example.org
        // only.
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertFalse(web.webView.getSettings().getUserAgentString().contains("EdgA"));
    }

    /** The settings page's "deleteSiteConfig" drops the site's saved settings, the looked-up copy too. */
    @Test
    public void deletingTheSiteConfigDropsIt() throws Exception {
        WebSiteSetDB db = (WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue();
        WebSiteSetting site = new WebSiteSetting();
        site.host = "deleted.example";
        db.saveWebSite(site);
        // Saving assigns the setting a positive id.
        assertTrue(site.id > 0);
        activity = start("https://example.org/a");
        menu("Site tools");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Site settings");
        exec((BrowserPage) page(), "{\"_f\":\"deleteSiteConfig\",\"ids\":[" + site.id + "]}");
        // Polls until the host's lookup returns an entry with id 0, the id of a setting that was
        // never saved.
        waitFor(() -> db.getWebSite("deleted.example").id == 0L);
    }
}
