/*
 * Supplies a column measure policy for a vertical arrangement and horizontal alignment during
 * composition. Top arrangement with start alignment gets one shared static policy; any other pair
 * gets a policy remembered in the composer, rebuilt when either argument counts as changed. Both
 * paths open and end a replace group.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public abstract class CachedStateFactory {

    public static final ColumnMeasurePolicy DefaultStrokeParamsCache = (ColumnMeasurePolicy) ColumnKt.getDefaultColumnMeasurePolicy();

    public static final ColumnMeasurePolicy remember(Arrangement.Vertical alpha, Alignment.Horizontal spec, Composer composer, int changedFlags) {
        if (alpha.equals(Arrangement.INSTANCE.getTop()) && spec.equals(Alignment.Companion.getStart())) {
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            return DefaultStrokeParamsCache;
        }
        composer.startReplaceGroup(-1446550657);
        // Bits under 0xe describe alpha and bits under 0x70 describe spec. With changedFlags 0,
        // both are checked through composer.changed; with 4, alpha counts as changed without
        // asking the composer.
        int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(alpha) || (changedFlags & 6) == 4 ? 1 : 0)
                | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(spec)) && (changedFlags & 0x30) != 32 ? 0 : 1);
        Object cached = composer.rememberedValue();
        if (changed != 0 || cached == Composer.Companion.getEmpty()) {
            cached = new ColumnMeasurePolicy(alpha, spec);
            composer.updateRememberedValue(cached);
        }
        ColumnMeasurePolicy entry = (ColumnMeasurePolicy) cached;
        composer.endReplaceGroup();
        return entry;
    }
}
