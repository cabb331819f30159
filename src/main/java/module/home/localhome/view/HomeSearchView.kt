/*
 * Declares the home search bar as a FrameLayout with a back-click property, a binding accessor and
 * a typed background getter.
 */
package module.home.localhome.view

import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout

import unnamed.BackClickCallback
import unnamed.HomeSearchViewBinding

class HomeSearchView protected constructor() : FrameLayout(null) {
    var onClickBack: BackClickCallback?
        get() = null
        set(value) {
        }

    public fun getXBackground(): GradientDrawable {
        val value = this.getBackground()
        // The cast throws when the background is unset or is not a GradientDrawable.
        return value as GradientDrawable
    }

    val vb: HomeSearchViewBinding
        get() = throw NullPointerException()
}
