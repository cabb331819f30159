/*
 * Click listener that makes the held SslErrorHandler proceed despite the SSL error; the dialog and
 * button are unused.
 */
package com.obtezo.bbrowser.module.webpage.webcient

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslProceedListener(
    private val handler: SslErrorHandler
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        handler.proceed()
    }
}
