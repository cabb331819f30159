/*
 * Builds a new RuntimeException whose message is the localized operation-not-allowed string, and
 * throws NullPointerException if AppGlobals.instance is null.
 */
package com.obtezo.bbrowser.module.option

import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.module.AppGlobals

object NotAllowedErrorProvider : () -> Throwable {
    override fun invoke(): Throwable {
        return RuntimeException(AppGlobals.instance!!.context.getString(R.string.operation_not_allowed_on_current_page))
    }
}
