/*
 * Text callback that ignores the Editable it receives.
 */
package com.obtezo.bbrowser.base

import android.text.Editable

object EditableNoop : (Editable) -> Unit {
    override fun invoke(p1: Editable) {}
}
