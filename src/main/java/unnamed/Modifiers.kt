/*
 * Exposes Compose layout modifiers as static Java methods. Each takes the modifier to extend and
 * returns a new one with the size or position step appended, and converts its float arguments with
 * .dp first.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Foundation's layout modifiers for the program's Java code: sizes and offsets are given in dp as
 * plain floats (Java cannot pass Compose's Dp value class).
 */
object Modifiers {
    /** The empty modifier (Modifier.Companion). */
    @JvmField
    val EMPTY: Modifier = Modifier

    /**
     * fraction is passed unchanged: 1f fills the whole incoming width, 0.5f half of it.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * Offsets may be negative; they move the content without changing its measured size.
     */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /**
     * Compose rejects negative padding, so each value must be 0 or more; padding(m, 8f, 0f, 8f,
     * 0f) gives 8 dp at start and end only.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * horizontal goes to start and end, vertical to top and bottom: (16f, 4f) gives 16 dp at the
     * sides and 4 dp above and below.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * The content measures at its own width and is placed within the incoming width according to
     * align.
     */
    @JvmStatic
    fun wrapContentWidth(modifier: Modifier, align: Alignment.Horizontal): Modifier = modifier.wrapContentWidth(align)

    @JvmStatic
    fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical): Modifier = modifier.wrapContentHeight(align)

    @JvmStatic
    fun wrapContentSize(modifier: Modifier, align: Alignment): Modifier = modifier.wrapContentSize(align)
}
