/*
 * Implementers write only applySkin. The default applyTheme passes the theme through unchanged,
 * which compiles because Skin and Dispatcher are the same type. SkinColors keeps no state and
 * reads each colour afresh, so it follows whichever theme is current at the call.
 */
package unnamed

/**
 * The other version's skin API, as its views (com.obtezo.bbrowser.view.BottomDialogViewLinearLayoutCompat)
 * use it, joined on this version's theme mechanism: a Skin is the theme (Dispatcher), a SkinAware
 * view is a Themeable one (the skin controller calls applyTheme, which is applySkin), and
 * SkinColors reads a colour of the current theme.
 */
typealias Skin = Dispatcher

interface SkinAware : Themeable {
    fun applySkin(colorProvider: Skin)

    override fun applyTheme(theme: Dispatcher) {
        applySkin(theme)
    }
}

object SkinColors {
    /** The colour the current theme gives key (BaseRecord.themeColor). */
    @JvmStatic
    fun getColor(key: String): Int = BaseRecord.themeColor(key)
}
