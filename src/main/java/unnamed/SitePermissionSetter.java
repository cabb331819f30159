/*
 * Routes a permission mode to one of two WebSiteSetting fields chosen by kind; the mode is stored
 * as given, with no range check.
 */
package unnamed;

/**
 * Writes the answer to a web page's media request into the site settings: kind 0 the camera
 * column, kind 1 the microphone (soundRecording) column. The caller saves the settings.
 */
public final class SitePermissionSetter {
    public final WebSiteSetting site;
    public final int kind;

    public SitePermissionSetter(WebSiteSetting site, int kind) {
        this.site = site;
        this.kind = kind;
    }

    /** mode: 1 ask, 2 deny, 3 allow. */
    public final void setPermission(int mode) {
        // Only kind 0 picks camera; any other kind, not just 1, writes soundRecording.
        if (this.kind == 0) {
            this.site.camera = mode;
        } else {
            this.site.soundRecording = mode;
        }
    }
}
