/*
 * An immutable record: the constructor assigns each of the five final fields once and neither
 * checks nor copies its arguments, so a null or shared value is kept exactly as passed.
 */
package unnamed;

/**
 * One resource of a web page's media request (BrowserChromeClient.onPermissionRequest): the
 * Android permission it needs, the WebView resource, the effective mode (1 ask, 2 deny, 3 allow),
 * its label (data, shown in the prompt) and the setter of the site's column for it.
 */
public final class Entity {
    public final String androidPermission;
    public final String resource;
    public final int mode;
    public final String data;
    public final SitePermissionSetter setting;

    public Entity(String androidPermission, String resource, int mode, String data, SitePermissionSetter setting) {
        this.androidPermission = androidPermission;
        this.resource = resource;
        this.mode = mode;
        this.data = data;
        this.setting = setting;
    }
}
