/*
 * Passes the varargs array of pairs to androidx's bundleOf, which puts each value under its key.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** A Bundle of key-value pairs (androidx.core's bundleOf). */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
