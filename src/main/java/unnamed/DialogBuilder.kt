/*
 * Wraps a Material alert dialog builder: callers set title, message, items, view and buttons on
 * the builder, then show() builds the dialog once and displays it, or awaitResult() shows it on
 * the main thread and suspends until a listener resumes the stored continuation. The dismiss, show
 * and neutral-button listeners are given this object, so they share its dialog, job and
 * continuation. Every setter has to run before the first show, because the dialog is created from
 * the builder only once.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.obtezo.bbrowser.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

open class DialogBuilder(context: Context, cancelable: Int) {
    /**
     * The constructor's Int is a bit set: bit 2 clears this flag and bit 8 sets dismissOnClick, so
     * 10 gives false and true, and 0 gives true and false.
     */
    @JvmField val cancelable: Boolean = (cancelable and 2) == 0
    @JvmField val dismissOnClick: Boolean = (cancelable and 8) != 0
    @JvmField val builder: AlertDialog.Builder?
    @JvmField val items = ArrayList<Any>()
    /**
     * Gets one show listener for each setNegativeButton call that passes a key.
     */
    @JvmField val listeners = ArrayList<Any>()
    // The job started while the dialog shows, cancelled when it is dismissed.
    @JvmField var job: Job? = null
    init {
        val alertBuilder = MaterialAlertDialogBuilder(context)
        builder = alertBuilder
        // Set on the builder rather than the dialog, so the dialog made by ensureDialog carries it
        // from the start.
        alertBuilder.setOnDismissListener(DialogDismissListener2(3, this))
    }
    /**
     * Declared after init, so these are set to null after the init block runs; init must not
     * assign them.
     */
    @JvmField var dialog: AlertDialog? = null
    @JvmField var continuation: CancellableContinuation<Any?>? = null
    /**
     * Creates the dialog only on the first call; builder changes made after that do not reach the
     * existing dialog.
     */
    fun ensureDialog() {
        if (dialog == null) {
            dialog = builder?.create()?.apply {
                setOnShowListener(DialogShowListener2(this@DialogBuilder, this, 0))
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun setCancelable(cancelable: Boolean) {
        if (builder != null) {
            builder.setCancelable(cancelable)
        }
    }
    fun setItems(itemsRes: List<Int>, le: (Any?) -> Unit) {
        // Strings keep the order of itemsRes, so the clicked index matches the same position in
        // the id list.
        val itemsStr = itemsRes.map { builder!!.context.getString(it) }
        if (builder != null) {
            // The resource ids go to the click listener along with the shown strings.
            builder.setItems(itemsStr.toTypedArray<CharSequence>(), DialogClickListener(2, le, itemsRes))
        }
    }
    fun setTitle(title: Any) {
        // A title of any other type is ignored and leaves the previous title in place.
        when (title) {
            is Int -> {
                if (builder != null) {
                    builder.setTitle(builder.context.getText(title))
                }
            }
            is String -> {
                if (builder != null) {
                    builder.setTitle(title)
                }
            }

            is SpannableStringBuilder -> {
                if (builder != null) {
                    builder.setTitle(title)
                }
            }
        }
    }

    /**
     * Text that is neither a String nor an Int sets no button.
     */
    fun setPositiveButton(le: ((Any?, Any?) -> Unit)?, text: Any) {
        when (text) {
            is String -> {
                if (builder != null) {
                    // When le is null the button still appears, and a standard AlertDialog button
                    // still dismisses the dialog on click.
                    val clickListener = le?.let { DialogInterface.OnClickListener { d, w -> it(d, w) } }
                    builder.setPositiveButton(text, clickListener)
                }
            }
            is Int -> {
                if (builder != null) {
                    val clickListener = le?.let { DialogInterface.OnClickListener { d, w -> it(d, w) } }
                    builder.setPositiveButton(builder.context.getText(text), clickListener)
                }
            }
        }


    }

    fun setNegativeButton(text: Any, key: String? = null, le: ((Any?, Any?) -> Unit)? = null) {
        when (text) {
            is String -> {
                if (builder != null) {
                    val clickListener = le?.let { DialogInterface.OnClickListener { d, w -> it(d, w) } }
                    builder.setNegativeButton(text, clickListener)
                }
            }
            is Int -> {
                if (builder != null) {
                    val clickListener = le?.let { DialogInterface.OnClickListener { d, w -> it(d, w) } }
                    builder.setNegativeButton(builder.context.getText(text), clickListener)
                }
            }
        }
        // Added whenever key is non-null, even if the text type set no button.
        key?.let {
            listeners.add(DialogShowListener2(this@DialogBuilder, it, 1))
        }

    }

    fun setNeutralButton(le: ((Any?, Any?) -> Any?)?, text: Any) {
        // Unlike the other buttons, le is wrapped together with this builder, so the button also
        // resumes a waiting awaitResult, with true. Any other close resumes it on dismiss, with false.
        when (text) {
            is String -> {
                if (builder != null) {
                    // The first argument is 0 for String text and 1 for resource text; otherwise
                    // both branches build the same listener.
                    builder.setNeutralButton(text, DialogClickListener(0, this, le))
                }
            }
            is Int -> {
                if (builder != null) {
                    builder.setNeutralButton(builder.context.getText(text), DialogClickListener(1, this, le))
                }
            }
        }
    }

    fun setMessage(message: Any?) {
        if (builder != null) {
            var str: String? = null
            message?.let {
                // Any object is shown through toString, so a Spanned message loses its styling
                // here.
                str = it.toString()
            }
            builder.setMessage(str)
        }
    }

    fun setView(view: View) {
        if (builder != null) {
            builder.setView(view)
        }
    }

    // Another name of setView (the gesture picker sets its content so).
    fun setContent(view: View) {
        setView(view)
    }

    fun show() {
        // The message view exists only after show, so it is looked up after dialog.show().
        ensureDialog()
        dialog?.show()
        // Only a cancelable dialog gets selectable message text, using the activated control
        // colour for the selection.
        if (cancelable!!) {
            val textView = dialog?.findViewById<TextView>(android.R.id.message)
            textView?.apply {
                setTextIsSelectable(true)
                setHighlightColor(context.getColor(R.color.colorControlActivated))
            }
        }

    }

    // Shows the dialog on the main thread, then suspends until a listener resumes the stored continuation.
    suspend fun awaitResult(): Any? {
        // The dialog is shown on the main thread, while the suspension below stays on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            show()
        }
        // A second call replaces the stored continuation, so only the latest waiter can be resumed
        // through this field.
        return suspendCancellableCoroutine<Any?> { continuation ->
            this@DialogBuilder.continuation = continuation
        }

    }
}
