/*
 * A non-instantiable subclass; callers reach the site settings store through the static methods it
 * inherits.
 */
package unnamed;

/** The site settings store (WebSiteSetRepo: getInstance() is the WebSiteSetDB). */
public final class WebSiteDbProvider extends WebSiteSetRepo {
    private WebSiteDbProvider() {
    }
}
