/*
 * A click handler whose onClick does nothing. kind is only stored, so attaching this listener just
 * makes the view clickable.
 */
package com.obtezo.bbrowser.module.abp.page

import android.view.View

/**
 * The placeholder click of a row's button (kind 12, the group engine page's delete button until
 * the row sets its own): a click does nothing.
 */
class IndexClickListener(@JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
