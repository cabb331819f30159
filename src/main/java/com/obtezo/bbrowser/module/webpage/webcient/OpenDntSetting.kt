package com.obtezo.bbrowser.module.webpage.webcient

import com.obtezo.bbrowser.module.setting.AppSettings

object OpenDntSetting : () -> Boolean {
    override fun invoke(): Boolean {
        // The do-not-track flag is read fresh on every call, never cached.
        return AppSettings.doNotTrack.get()
    }
}
