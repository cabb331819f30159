package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.obtezo.bbrowser.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class DialogBuilder(context: Context, cancelable: Int) {
    /**
     * The cancelable parameter is a bit set: bit 2 clear makes the dialog cancelable, and bit 8
     * set gives dismissOnClick. For example, flags 10 give a non-cancelable dialog that dismisses
     * on click.
     */
    val cancelable: Boolean = (cancelable and 2) == 0
    val dismissOnClick: Boolean = (cancelable and 8) != 0
    val builder: jb2?
    val items = ArrayList<Any>()
    val listeners = ArrayList<Any>()
    init {
        val alertBuilder = jb2(context)
        builder = alertBuilder
        (alertBuilder.S as m6).o = DialogDismissHandler(3, this)
    }
    var dialog: r6? = null
    var continuation: CancellableContinuation<Any?>? = null
    fun ensureDialog() {
        // The dialog is built from the builder only once, and later calls reuse it.
        if (dialog == null) {
            dialog = builder?.h()?.apply {
                setOnShowListener(DialogShowListener2(this@DialogBuilder, this, 0))
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun setCancelable(cancelable: Boolean) {
        if (builder != null) {
            (builder.S as m6).m = cancelable
        }
    }
    fun setItems(itemsRes: List<Int>, le: (Any?) -> Unit) {
        val itemsStr = itemsRes.map { (builder!!.S as m6).a.getString(it) }
        if (builder != null) {
            val params = builder.S as m6
            params.q = itemsStr.toTypedArray()
            params.s = DialogClickListener(2, le, itemsRes)
        }
    }
    fun setTitle(title: Any) {
        // A title of any other type is ignored, and the previous title stays.
        when (title) {
            is Int -> {
                if (builder != null) {
                    val params = builder.S as m6
                    params.f = params.a.getText(title)
                }
            }
            is String -> {
                if (builder != null) {
                    (builder.S as m6).f = title
                }
            }

            is SpannableStringBuilder -> {
                if (builder != null) {
                    (builder.S as m6).f = title
                }
            }
        }
    }

    fun setPositiveButton(le: ((Any?, Any?) -> Unit)?, text: Any) {
        // Text that is neither String nor Int leaves the button unchanged. With String or Int
        // text, a null le clears any earlier listener.
        when (text) {
            is String -> {
                if (builder != null) {
                    val dismissListener = le?.let { DialogDismissListener2(3, it) }
                    val params = builder.S as m6
                    params.i = text
                    params.j = dismissListener
                }
            }
            is Int -> {
                if (builder != null) {
                    val dismissListener = le?.let { DialogDismissListener2(0, it) }
                    val params = builder.S as m6
                    params.i = params.a.getText(text)
                    params.j = dismissListener
                }
            }
        }


    }

    fun setNegativeButton(text: Any, key: String? = null, le: ((Any?, Any?) -> Unit)? = null) {
        when (text) {
            is String -> {
                if (builder != null) {
                    val dismissListener = le?.let { DialogDismissListener2(1, it) }
                    val params = builder.S as m6
                    params.k = text
                    params.l = dismissListener
                }
            }
            is Int -> {
                if (builder != null) {
                    val dismissListener = le?.let { DialogDismissListener2(2, it) }
                    val params = builder.S as m6
                    params.k = params.a.getText(text)
                    params.l = dismissListener
                }
            }
        }
        // Only a non-null key adds a mode-1 DialogShowListener2 to listeners.
        key?.let {
            listeners.add(DialogShowListener2(this@DialogBuilder, it, 1))
        }

    }

    fun setNeutralButton(le: (Any?, Any?) -> Unit, text: Any) {
        // Unlike the other buttons, le is required here and is wrapped together with this builder.
        when (text) {
            is String -> {
                if (builder != null) {
                    val params = builder.S as m6
                    params.g = text
                    params.h = DialogClickListener(0, this, le)
                }
            }
            is Int -> {
                if (builder != null) {
                    val params = builder.S as m6
                    params.g = params.a.getText(text)
                    params.h = DialogClickListener(1, this, le)
                }
            }
        }
    }

    fun setMessage(message: Any?) {
        if (builder != null) {
            // A null message clears any earlier message instead of keeping it.
            var str: String? = null
            message?.let {
                str = TextConverter.toText(it)
            }
            (builder.S as m6).d = str
        }
    }

    fun setView(view: View) {
        if (builder != null) {
            (builder.S as m6).t = view
        }
    }

    fun show() {
        ensureDialog()
        dialog?.show()
        // This runs after show() so the message view can be looked up, and a missing view is
        // skipped. Selectable message text applies only to cancelable dialogs.
        if (cancelable!!) {
            val textView = dialog?.findViewById<TextView>(android.R.id.message)
            textView?.apply {
                setTextIsSelectable(true)
                setHighlightColor(dialog!!.context.getColor(R.color.colorControlActivated))
            }
        }

    }

    // Shows the dialog on the main thread, then suspends until a listener resumes the stored continuation.
    suspend fun awaitResult(): Any? {
        withContext(Dispatchers.Main) {
            show()
        }
        // Only the latest continuation is kept, so a second call replaces the first.
        return suspendCancellableCoroutine<Any?> { continuation ->
            this@DialogBuilder.continuation = continuation
        }

    }
}
