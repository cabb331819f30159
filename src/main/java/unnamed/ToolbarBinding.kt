/*
 * Wraps the generated toolbar binding and renames its views for the toolbar. Each property reads
 * through to the binding on every access, so nothing is copied. inflate builds the generated
 * binding with the same arguments and wraps it. StyleableAttrs holds one-attribute arrays for
 * reading styled attributes, so each value sits at index 0 of the result.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obtezo.bbrowser.databinding.ViewBztoolbarBinding
import com.obtezo.bbrowser.view.MyImageViewCompat

/**
 * The views of BzToolBar (layout view_bztoolbar, ViewBztoolbarBinding) under the names BzToolBar
 * reads: leftIcon = icon1, rightIcon1..3 = icon2..icon4, titleView = title.
 */
class ToolbarBinding(@JvmField val binding: ViewBztoolbarBinding) {
    val root: View get() = binding.root
    val leftIcon: MyImageViewCompat get() = binding.icon1
    val rightIcon1: MyImageViewCompat get() = binding.icon2
    val rightIcon2: MyImageViewCompat get() = binding.icon3
    val rightIcon3: MyImageViewCompat get() = binding.icon4
    val titleView: TextView get() = binding.title

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarBinding =
            ToolbarBinding(ViewBztoolbarBinding.inflate(inflater, parent, attach))
    }
}

/** Attribute sets of BzToolBar: BACKGROUND_KEY = {android:background}, TOOLBAR_TITLE = {android:title}. */
object StyleableAttrs {
    @JvmField
    val BACKGROUND_KEY = intArrayOf(android.R.attr.background)

    @JvmField
    val TOOLBAR_TITLE = intArrayOf(android.R.attr.title)
}
