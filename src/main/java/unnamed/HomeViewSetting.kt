/*
 * Converts between the two representations field by field. toStyle copies each property into a new
 * ToolbarStyle, and of builds the reverse by position in the constructor. ToolbarStyleSerializer
 * uses that pair, so ToolbarStyle is read and written under HomeViewSetting's descriptor, serial
 * name and keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The stored form of the local home page style (the local_home_setting setting): its serial
 * name, its ten optional elements and their defaults (the sizes are dp values in pixels). The
 * program works with ToolbarStyle, which holds the same values under its own names.
 */
@Serializable
@SerialName("module.home.localhome.helper.HomeViewSetting")
class HomeViewSetting(
    @JvmField var homeBg: String? = null,
    @JvmField var homeIconColor: String = "#000000",
    @JvmField var statusBarDarkFont: Boolean = false,
    @JvmField var showLogo: Boolean = false,
    @JvmField var title: String = "Explore",
    @JvmField var logoType: Int = 1,
    @JvmField var showSearchView: Boolean = true,
    @JvmField var searchViewStroke: Int = DensityUtil.dp(1.0f),
    @JvmField var searchViewCornerRadius: Float = DensityUtil.dp(18.0f).toFloat(),
    @JvmField var searchViewHeight: Int = DensityUtil.dp(52.0f),
) {
    /**
     * The pairs differ in name: statusBarDarkFont goes to showText, showLogo to showIcon, logoType
     * to style, showSearchView to showHeader, searchViewStroke to borderWidth and
     * searchViewCornerRadius to textSize.
     */
    fun toStyle(): ToolbarStyle {
        val style = ToolbarStyle()
        style.iconName = homeBg
        style.defaultColor = homeIconColor
        style.showText = statusBarDarkFont
        style.showIcon = showLogo
        style.defaultTitle = title
        style.style = logoType
        style.showHeader = showSearchView
        style.borderWidth = searchViewStroke
        style.textSize = searchViewCornerRadius
        style.height = searchViewHeight
        return style
    }

    companion object {
        /**
         * The argument order must match the constructor's parameter order, since the values are
         * passed by position. of(toStyle()) gives back the same ten values.
         */
        @JvmStatic
        fun of(style: ToolbarStyle): HomeViewSetting = HomeViewSetting(
            style.iconName, style.defaultColor, style.showText, style.showIcon, style.defaultTitle, style.style,
            style.showHeader, style.borderWidth, style.textSize, style.height
        )
    }
}

/**
 * The serializer of ToolbarStyle (ToolbarStyle.Companion.serializer()): ToolbarStyle in its
 * stored form, HomeViewSetting.
 */
object ToolbarStyleSerializer : KSerializer<ToolbarStyle> {
    /**
     * A getter that asks HomeViewSetting for its generated serializer on each access, so the
     * element names in stored data are HomeViewSetting's.
     */
    override val descriptor: SerialDescriptor get() = HomeViewSetting.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ToolbarStyle) {
        encoder.encodeSerializableValue(HomeViewSetting.serializer(), HomeViewSetting.of(value))
    }

    /**
     * Decoding builds a HomeViewSetting, with defaults filling absent keys, and then converts it.
     * Stored data holding only title yields a style whose height is the default searchViewHeight.
     */
    override fun deserialize(decoder: Decoder): ToolbarStyle =
        decoder.decodeSerializableValue(HomeViewSetting.serializer()).toStyle()
}
