/*
 * TextWatcher holding a BigTextAdapter and the row position it was created for.
 */
package com.obtezo.bbrowser.module.javascript.view

import android.text.Editable
import android.text.TextWatcher

class BigTextAdapterWatcher(
    private val adapter: BigTextAdapter,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        throw NullPointerException()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }

    override fun afterTextChanged(s: Editable?) {
        throw NullPointerException()
    }

}
