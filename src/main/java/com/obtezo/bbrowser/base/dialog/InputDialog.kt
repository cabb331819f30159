/*
 * Builds the dialog once, in init, around a text field inside a padded frame. The setters change
 * that one dialog and field, and show may be called again. The confirm listener is read at click
 * time, so it may be set before or after show.
 */
package com.obtezo.bbrowser.base.dialog

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.obtezo.bbrowser.R

/**
 * A dialog with one text field: a title, the field's hint and text, and a confirm button that
 * hands the text to the confirm listener and closes the dialog (cancel only closes it).
 */
class InputDialog(@JvmField val context: Context) {
    @JvmField
    val inputLayout = TextInputLayout(context)

    @JvmField
    val editText = TextInputEditText(inputLayout.context)

    private var onConfirm: ((String) -> Unit)? = null

    @JvmField
    val dialog: AlertDialog

    init {
        inputLayout.addView(editText)
        // 20 dp converted to pixels for this screen; at density 3 that is 60 px, so the top
        // padding is 30 px and the bottom padding is 0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
        val container = FrameLayout(context)
        container.setPadding(padding, padding / 2, padding, 0)
        container.addView(inputLayout)
        // Cancel has no listener and only closes the dialog. Confirm passes the field's text, an
        // empty string when it is null, to the listener if one is set.
        dialog = MaterialAlertDialogBuilder(context)
            .setView(container)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm?.invoke(editText.text?.toString() ?: "") }
            .create()
    }

    fun setText(text: String?) {
        editText.setText(text ?: "")
        // Places the cursor after the last character, so typing appends to the set text.
        editText.setSelection(editText.length())
    }

    fun setTitleAndHint(title: String, hint: String) {
        dialog.setTitle(title)
        inputLayout.hint = hint
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirm = listener
    }

    fun show() {
        dialog.show()
    }
}
