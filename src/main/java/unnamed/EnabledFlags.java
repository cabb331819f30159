/*
 * The feature list is read once, when the class is first loaded, into a set kept for the life of
 * the process; the private constructor prevents instances.
 */
package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The features the installed WebView APK reports through the support library glue (empty when the
 * APK has no glue): what FeatureFlag2.isEnabled looks a flag's key up in.
 */
public final class EnabledFlags {
    public static final HashSet keys = new HashSet(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));

    private EnabledFlags() {
    }
}
