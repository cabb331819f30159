/*
 * Option set whose values() returns a new, empty list on each call.
 */
package com.obtezo.bbrowser.module.javascript.enums

import options.Option
import options.OptionSet

object HomeIconBackgroundEnum : OptionSet {

    override fun values() : List<Option> {
        val values = mutableListOf<Option>()
        return values
    }
}
