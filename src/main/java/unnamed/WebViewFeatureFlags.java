package unnamed;

/**
 * The WebView features the program checks (androidx.webkit's WebViewFeatureInternal): loading
 * this class creates them, and each one joins FeatureFlag2.registry, which features reads.
 */
public final class WebViewFeatureFlags {
    public static final FeatureSet features = new FeatureSet(FeatureFlag2.registry);

    private WebViewFeatureFlags() {
    }
}
