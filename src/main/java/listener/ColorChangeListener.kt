/*
 * One-method callback that receives the view whose showing state was assigned.
 */
package listener

import android.view.View

/**
 * Told when a view's showing state is set (BahEditViewGroup calls it on every assignment).
 */
interface ColorChangeListener {
    fun onShowingChanged(view: View)
}
