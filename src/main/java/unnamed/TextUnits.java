/*
 * Builds packed TextUnit values; for example, sp(14) gives a 14 sp size through Compose's getSp.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes as packed TextUnit values.
 */
public final class TextUnits {
    private TextUnits() {
    }

    /** value scale-independent pixels (Compose's Int.sp). */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
