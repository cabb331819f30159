/*
 * Holds the overlay's back action as a plain Object, so callers must cast it before running it; it
 * stays null until assigned.
 */
package unnamed;

/**
 * The gesture overlay a web page can show over its content (BrowserPage.alternateAdapter; the
 * other version builds it as GestureOverlay). While it is shown the page's back action closes it:
 * backAction is that kotlin Function0.
 */
public final class AlternateAdapter {
    public Object backAction;
}
