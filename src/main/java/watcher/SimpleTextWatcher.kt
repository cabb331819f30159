/*
 * Adapts the three-callback TextWatcher to one lambda. The before and during callbacks do nothing,
 * and afterTextChanged passes the Editable, which may be null.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher

/** Hands the text to onChanged after each change. */
class SimpleTextWatcher(private val onChanged: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChanged(s)
}
