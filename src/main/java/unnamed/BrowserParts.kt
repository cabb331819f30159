package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

// Names of the browser part (tabs, pages, search bar) that Kotlin code uses, joined to the
// program's classes or to the real libraries, and small helpers of the part's Java code.

/** Compose values the Java code builds from plain dp floats. */
object ComposeValues {
    /** PaddingValues(horizontal, vertical) in dp. */
    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
}

/** A float shared by a lambda and its caller (Kotlin's Ref.FloatRef; its value is element). */
typealias cb3 = kotlin.jvm.internal.Ref.FloatRef

/** The scope a scroll runs in (Compose's ScrollScope: scrollBy). */
typealias ek3 = androidx.compose.foundation.gestures.ScrollScope

/** A section of the search panel as configured (the search_source setting's RetryConfig entries). */
typealias SearchSection = RetryConfig

/** The configured sections of the search panel. */
val SearchSource.sections: List<RetryConfig>
    get() = items
