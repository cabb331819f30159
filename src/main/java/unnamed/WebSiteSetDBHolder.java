/*
 * Gives static access to the shared WebSiteSetDB by casting the value of its lazy instanceHolder;
 * the class itself cannot be instantiated.
 */
package unnamed;

import module.webpage.website.WebSiteSetDB;

/** The per-site settings database (WebSiteSetDB's lazily built instance). */
public final class WebSiteSetDBHolder {
    private WebSiteSetDBHolder() {
    }

    public static WebSiteSetDB getDataInstance() {
        return (WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue();
    }
}
