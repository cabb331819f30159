/*
 * Returns the openDnt setting; the cast throws if it isn't Boolean.
 */
package com.obtezo.bbrowser.module.webpage.webcient

import unnamed.SettingsKeys

object OpenDntSetting : () -> Boolean {
    override fun invoke(): Boolean {
        return SettingsKeys.openDnt.get() as Boolean
    }
}
