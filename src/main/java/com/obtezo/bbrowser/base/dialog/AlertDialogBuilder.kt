/*
 * Wraps a material builder whose overridden show records the dialog it creates, so dismiss can
 * reach that dialog later.
 */
package com.obtezo.bbrowser.base.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A titled message dialog: builder builds and shows it (its show() keeps the shown dialog), and
 * dismiss() closes the dialog that was shown.
 */
class AlertDialogBuilder(val context: Context) {
    private var shown: AlertDialog? = null

    val builder: MaterialAlertDialogBuilder = object : MaterialAlertDialogBuilder(context) {
        override fun show(): AlertDialog = super.show().also { shown = it }
    }

    /**
     * Returns this wrapper, not the material builder, so calls can be chained.
     */
    fun setTitle(title: CharSequence?) = apply { builder.setTitle(title) }

    fun setMessage(message: CharSequence?) = apply { builder.setMessage(message) }

    fun show(): AlertDialog = builder.show()

    fun dismiss() {
        // Does nothing before the first show; after several shows, it closes only the last dialog.
        shown?.dismiss()
    }
}
