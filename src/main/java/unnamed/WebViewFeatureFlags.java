/*
 * Static holder for the WebView feature checks: two FeatureSupport constants, each with a feature
 * name and a framework level, and a FeatureSet built from FeatureFlag2.registry.
 */
package unnamed;

/**
 * The WebView features the program checks (androidx.webkit's WebViewFeatureInternal): loading
 * this class creates them, and each one joins FeatureFlag2.registry, which features reads.
 */
public final class WebViewFeatureFlags {
    /** Forced dark pages: the framework's WebSettings.setForceDark from API 29, else the APK. */
    public static final FeatureSupport forceDark = new FeatureSupport("FORCE_DARK", "FORCE_DARK", 29);
    /** Algorithmic darkening: the APK only (no framework branch in the program). */
    public static final FeatureSupport algorithmicDarkening = new FeatureSupport("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING", 0);
    /**
     * Declared after the two features. Static initialization runs in textual order, so both
     * features have already joined the registry when the set reads it.
     */
    public static final FeatureSet features = new FeatureSet(FeatureFlag2.registry);

    private WebViewFeatureFlags() {
    }
}
