/*
 * Holds one lazily created engine whose filter data lives under the app's files directory, plus a
 * thin wrapper over the "adblock" preferences. On creation, the saved subscription list, if there
 * is one, is parsed and handed to the engine, so a change survives a restart only once it is
 * written to prefs. Ad and hiding lookups pass straight to the engine.
 */
package adblock;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.obtezo.bbrowser.APP;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.adblockplus.libadblockplus.android.AdblockEngine;
import org.adblockplus.libadblockplus.android.Subscription;

/**
 * The Adblock Plus engine of the program (the subscriptions of AdRuleSettingPage): one engine with
 * its filter lists under files/adblockplus/abp. The addresses of the subscribed lists are kept in
 * prefs under "subscription" (a JSON array, written by the page) and listed again on start.
 * BrowserWebViewClient asks it, beside AdRuleManager's rules, whether a request is an ad and which
 * elements to hide.
 */
public final class AdblockManager {
    /**
     * Built by the first getInstance call and kept for the life of the process.
     */
    private static AdblockManager instance;

    public final Prefs prefs;
    private final AdblockEngine engine;

    private AdblockManager(Context context) {
        this.prefs = new Prefs(context.getSharedPreferences("adblock", Context.MODE_PRIVATE));
        this.engine = new AdblockEngine(new File(context.getFilesDir(), "adblockplus/abp"));
        // A missing value (null) skips setSubscriptions. A stored value must be a JSON array of
        // strings, or parseArray throws here.
        String saved = prefs.getString("subscription", null);
        if (saved != null) {
            engine.setSubscriptions(JSON.parseArray(saved, String.class));
        }
    }

    /**
     * Synchronized, so concurrent first calls build only one manager, always from the application
     * instance.
     */
    public static synchronized AdblockManager getInstance() {
        if (instance == null) {
            instance = new AdblockManager(APP.instance);
        }
        return instance;
    }

    /** The engine, or null while it is not ready. */
    public AdblockEngine getEngine() {
        return engine;
    }

    /** The subscribed filter lists, a new list each call. */
    public List<Subscription> getSubscriptions() {
        // Copied into an ArrayList, so callers may change the returned list without touching the
        // engine's array.
        return new ArrayList<>(Arrays.asList(engine.getListedSubscriptions()));
    }

    /** Whether the request for url made by the page at documentUrl is an ad. */
    public boolean isAd(String url, String documentUrl) {
        return engine.matches(url, documentUrl);
    }

    /** The element-hiding selectors for the page at url of host. */
    public List<String> getElementHidingSelectors(String url, String host) {
        return engine.getElementHidingSelectors(url, host);
    }

    /** The manager's stored settings. */
    public static final class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void putString(String key, String value) {
            // apply() writes to disk in the background, but a getString right after already sees
            // the new value.
            preferences.edit().putString(key, value).apply();
        }

        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }
    }
}
