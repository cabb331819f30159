/*
 * Holds one site's settings as public mutable fields. The no-arg constructor applies the field
 * defaults, while the int constructor clears them. Companion.serializer hands out the
 * WebSiteSettingFormSerializer singleton that reads and writes these objects.
 */
package unnamed;

/**
 * A row of the web_site_setting table (WebSiteSetDB): the per-site overrides for one host. Most
 * columns are modes where 0 means "follow the global setting". favicon is not stored.
 */
public final class WebSiteSetting {
    public long id;
    /**
     * Starts as an empty string under the no-arg constructor; the int constructor sets it to null.
     */
    public String host = "";
    /**
     * Boxed, so an unset user agent can be null, unlike the int modes.
     */
    public Long userAgentId;
    public int pcMode;
    public int enableDownload;
    public int pullDownRefresh;
    public int enableJavaScript;
    public int imageLoadMode;
    public int enableBlockAd;
    public int adStrongStatus;
    public int enableJsCode;
    public int clipBoard;
    /**
     * A few fields start from non-zero values: vibration here, then autoplay, voice, privateApi,
     * textZoom and status. Only the no-arg constructor keeps these values.
     */
    public int vibration = 2;
    public int autoplay = 3;
    public int alertDialog;
    public int startApp;
    public int location;
    public int voice = 3;
    public int soundRecording;
    public int camera;
    public int disableTpCookies;
    public int ignoreSslErr;
    public int openDnt;
    public int saveHistory;
    public int slideBack;
    public long createTime;
    public long updateTime;
    public int newWebViewOpen;
    public int privateApi = 2;
    public int colorMode;
    public int fullScreenMode;
    public int scrollHideNavbar;
    public int bottomNavbarEnable;
    public int topNavbarEnable;
    public int closeTab;
    public int newTabOpen;
    public int textZoom = -1;
    public String pcModeInitialScale;
    public int forceNewTabOpen;
    public int forceZoom;
    public int status = 3;
    public int pageRedirect;
    public int fillPass;
    public int runBackground;
    public String favicon;

    /** Its kotlinx serializer (JSON keyed by the column names, for the pages of the JS bridge). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the same serializer object on every call.
         */
        public final kotlinx.serialization.KSerializer serializer() {
            return WebSiteSettingFormSerializer.INSTANCE;
        }
    }

    public WebSiteSetting() {
    }

    /** The host (site) these settings are for. */
    public final String getHost() {
        // May be null for an object built with the int constructor until host is assigned.
        return this.host;
    }

    /** The site's icon (favicon; shown in the site list, not stored). */
    public final void setIcon(String icon) {
        this.favicon = icon;
    }

    /** Leaves every field at its Java zero value; the serializer fills them in. */
    public WebSiteSetting(int unused) {
        // Field initializers run before this body, so the non-zero defaults and the empty host
        // have to be reset here to get true zero values.
        this.vibration = 0;
        this.autoplay = 0;
        this.voice = 0;
        this.privateApi = 0;
        this.textZoom = 0;
        this.status = 0;
        this.host = null;
    }
}
