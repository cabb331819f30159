/*
 * Function from String to String that returns its argument unchanged.
 */
package com.obtezo.bbrowser.module.javascript.page

internal object SelectExecTimingAction : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
