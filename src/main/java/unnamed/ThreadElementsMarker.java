/*
 * Carries the code to inject into a page. getCode returns userScript exactly as it was last
 * assigned.
 */
package unnamed;

/**
 * What a user script injects into a page (GmScript.webviewConfig): userScript is the wrapper that
 * CommonUtils.buildScript builds around the script body, its @require files and the GM API.
 */
public final class ThreadElementsMarker {
    public String userScript = "";

    /** The code GmDB.matchScripts adds to a page. */
    public String getCode() {
        return userScript;
    }
}
