package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Foundation's Modifier.clickable for the program's Java composables (its JVM name is mangled). */
object ComposeClicks {
    /** mask bit 0: enabled takes its default (true); bit 1: no click label. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Supplier2, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel
        ) { onClick.get() }
}
