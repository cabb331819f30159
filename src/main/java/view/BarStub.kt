/*
 * Sizes a view's height to a system inset from TabManager, or to zero when full-screen mode is on.
 * The styled attribute read into styleMode picks the top or bottom inset. The view is raised with
 * an elevation and an outline from OutlineProvider, and it passes inset changes to a
 * ClickDispatcher listener. setXheight2 writes a height straight into the layout params.
 */
package view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import unnamed.ClickDispatcher
import unnamed.OutlineProvider
import unnamed.SettingsKeys
import unnamed.TabManager
import androidx.core.view.ViewCompat

class BarStub(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    var styleMode: String = ""
    init {
        setOnApplyWindowInsetsListener()
        // Converts 2dp to pixels and adds 0.5; for example, density 3 gives 6.5.
        elevation = 2.0f * Resources.getSystem().displayMetrics.density + 0.5f
        clipToOutline = false
        outlineProvider = OutlineProvider(0)
        context?.obtainStyledAttributes(
            attrs,
            com.obtezo.bbrowser.R.styleable.BarStub,
            0,
            0
        )?.run {
            // A missing attribute falls back to "1", which makes computeHeight use the top inset;
            // any other value uses the bottom inset.
            styleMode = this.getString(0) ?: "1"
            this.recycle()
        }
    }

    // Installs the listener that reacts to window inset changes.
    private fun setOnApplyWindowInsetsListener() {
        val list = ClickDispatcher(5, this)
        ViewCompat.setOnApplyWindowInsetsListener(this, list)
    }
    fun computeHeight(): Int {
        // Full-screen mode wins over styleMode, so the bar collapses to zero height.
        if (SettingsKeys.fullScreenMode.get() as Boolean) return 0
        return if (styleMode == "1") {
            TabManager.instance.getTopInset()
        } else {
            TabManager.instance.getBottomInset()
        }
    }

    /**
     * Width takes the spec size whatever its mode, while heightMeasureSpec is ignored and the
     * height comes only from computeHeight.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec),
            computeHeight()
        )
    }
    fun setXheight(height1: Int) {
    }
    /**
     * Expects MarginLayoutParams, and reassigning them makes the view request a new layout.
     */
    fun setXheight2(height: Int) {
        if (SettingsKeys.fullScreenMode.get() as Boolean) {
            val lp = this.layoutParams as ViewGroup.MarginLayoutParams
            lp.height = 0
            this.layoutParams = lp
        } else {
            val lp = this.layoutParams as ViewGroup.MarginLayoutParams
            lp.height = height
            this.layoutParams = lp
        }
    }
    companion object {
        const val DEFAULT = 0
    }
}
