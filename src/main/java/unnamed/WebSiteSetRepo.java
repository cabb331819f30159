/*
 * Hands out the shared WebSiteSetDB from its lazy instanceHolder. getInstance only delegates to
 * instance, so both calls go through the same holder.
 */
package unnamed;

import module.webpage.website.WebSiteSetDB;

/**
 * The site settings store: the lazily built WebSiteSetDB (getWebSite(host), saveWebSite(site)).
 * SiteSettingsStore and WebSiteDbProvider are the same store under other names.
 */
public class WebSiteSetRepo {
    public static WebSiteSetDB instance() {
        return (WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue();
    }

    public static WebSiteSetDB getInstance() {
        return instance();
    }
}
