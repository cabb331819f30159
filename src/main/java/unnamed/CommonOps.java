/*
 * Bridges two small calls for OptionsResolver: a DisposableEffect keyed on one object and run with
 * an explicit composer, and path cleanup through java.io.File.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Small helpers of OptionsResolver: a disposable effect (Compose) and path normalizing. */
public final class CommonOps {
    private CommonOps() {
    }

    /** Compose's DisposableEffect(key) { ... } with an explicit composer. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // When key differs from the previous composition, the earlier effect's onDispose runs
        // before effect runs again.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The path with duplicate separators removed. */
    public static String normalizePath(String path) {
        // File.getPath collapses repeated separators and drops a trailing one, so "a//b/" comes
        // back as "a/b".
        return new File(path).getPath();
    }
}
