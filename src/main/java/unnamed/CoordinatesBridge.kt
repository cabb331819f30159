package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/**
 * Compose's LayoutCoordinates position calls for Java callers: positions are packed Offsets
 * (x in the high 32 bits, y in the low 32 bits), which Java cannot pass to the mangled real
 * members itself.
 */
object CoordinatesBridge {
    /** target.localPositionOf(source, position). */
    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, position: Long): Long =
        target.localPositionOf(source, Offset(position)).packedValue

    /** coordinates.localToWindow(position). */
    @JvmStatic
    fun localToWindow(coordinates: LayoutCoordinates, position: Long): Long =
        coordinates.localToWindow(Offset(position)).packedValue

    /** coordinates.localToRoot(position). */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, position: Long): Long =
        coordinates.localToRoot(Offset(position)).packedValue

    /** The root of the tree the coordinates are in. */
    @JvmStatic
    fun root(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    /** The size, packed as IntSize (width high, height low). */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long =
        (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
}
