/*
 * ViewHolder wrapping one EditText made borderless, unpadded and selectable. recycle() removes the
 * TextWatcher kept in the view's tag and clears the focus listener.
 */
package com.obtezo.bbrowser.module.javascript.view

import android.text.TextWatcher
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

class BigTextAdapterViewHolder(val editText: EditText) : RecyclerView.ViewHolder(editText) {
    init {
        editText.movementMethod = null
        editText.background = null
        editText.setPadding(0, 0, 0, 0)
        editText.setTextIsSelectable(true)
    }

    //手动回收的时候处理一下
    fun recycle() {
        val old = editText.tag
        // The tag must hold a TextWatcher here; a null or other tag makes this cast throw.
        editText.removeTextChangedListener(old as TextWatcher)
        editText.onFocusChangeListener = null
    }
}
