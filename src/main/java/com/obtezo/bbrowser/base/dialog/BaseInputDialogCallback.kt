/*
 * A no-op callback object, usable wherever a () -> Unit is required.
 */
package com.obtezo.bbrowser.base.dialog

object BaseInputDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
