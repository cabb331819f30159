/*
 * Adds no members, and its private constructor blocks instantiation from outside.
 */
package unnamed;

/** The site settings store (WebSiteSetRepo: getInstance() is the WebSiteSetDB). */
public final class SiteSettingsStore extends WebSiteSetRepo {
    private SiteSettingsStore() {
    }
}
