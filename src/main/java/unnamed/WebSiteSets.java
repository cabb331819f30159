/*
 * A static, non-instantiable access point whose dao returns the WebSiteSetDB held by the lazy
 * instanceHolder.
 */
package unnamed;

import module.webpage.website.WebSiteSetDB;

/** The site-settings database, under the name some callers reach it by. */
public final class WebSiteSets {
    private WebSiteSets() {
    }

    /** The site-settings store (saveWebSite/getWebSite). */
    public static WebSiteSetDB dao() {
        return (WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue();
    }
}
