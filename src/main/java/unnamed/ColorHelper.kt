/*
 * Wraps Compose's packed colour long for Java callers. The statics decode a long back into a Color
 * to read its components, copy it with a new alpha, convert it to another space or print it, and
 * an instance boxes the long with value equality. Every equality helper compares the raw longs, so
 * two colours are equal only when their space and bits match exactly, and the same shade in two
 * spaces compares unequal.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Compose colours as the program's Java code holds them: a packed long (Compose's Color value:
 * 8-bit ARGB in the high 32 bits for sRGB, else three half floats, a 10-bit alpha and the colour
 * space id). The statics are Color's members and constants on that long; an instance is a boxed
 * colour (value).
 */
class ColorHelper(@JvmField val value: Long) {
    /**
     * Equality and hash both follow the raw long, so they stay consistent with each other.
     */
    override fun equals(other: Any?): Boolean = other is ColorHelper && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = describe(value)

    companion object {
        /** Compose's stability marker of Color (0: stable); the program reads it before hashing. */
        const val stableFlag: Int = 0
        const val stable: Int = 0
        const val defaultValue: Int = 0
        const val HASH_SEED: Int = 0
        const val initMarker: Int = 0

        // Read once at class load from Compose's constants; toLong keeps the ULong's bits
        // unchanged.
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        /** Black: what a cached drawing is cleared with. */
        @JvmField val DEFAULT: Long = Color.Black.value.toLong()
        /** Black: the press/focus shade of the default indication. */
        @JvmField val baseColor: Long = Color.Black.value.toLong()
        /** Red: the paint of layout bounds. */
        @JvmField val defaultColor: Long = Color.Red.value.toLong()

        // toULong reverses the toLong used above, so of(BLACK) gives back Color.Black.
        private fun of(value: Long): Color = Color(value.toULong())

        @JvmStatic fun equalsValue(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun colorsEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun sameColor(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b

        /** "Color(r, g, b, a, space name)". */
        @JvmStatic fun describe(value: Long): String = of(value).toString()

        // Each component comes back as a float in its colour space's range, 0 to 1 for sRGB.
        @JvmStatic fun alpha(value: Long): Float = of(value).alpha
        @JvmStatic fun red(value: Long): Float = of(value).red
        @JvmStatic fun green(value: Long): Float = of(value).green
        @JvmStatic fun blue(value: Long): Float = of(value).blue

        /** The same colour with the given alpha. */
        @JvmStatic fun withAlpha(value: Long, alpha: Float): Long = of(value).copy(alpha = alpha).value.toLong()
        @JvmStatic fun copyWithAlpha(value: Long, alpha: Float): Long = withAlpha(value, alpha)

        // Each call wraps a new ColorSpaceModel, so compare the results with equals, not ==.
        @JvmStatic fun getColorSpace(value: Long): ColorSpaceModel = ColorSpaceModel(of(value).colorSpace)

        /** The colour converted to the given colour space. */
        @JvmStatic fun convert(value: Long, colorSpace: ColorSpaceModel): Long = of(value).convert(colorSpace.colorSpace).value.toLong()

        /** sRGB, as a ColorSpaceModel. */
        @JvmStatic fun srgb(): ColorSpaceModel = ColorSpaceModel(ColorSpaces.Srgb)
    }
}
