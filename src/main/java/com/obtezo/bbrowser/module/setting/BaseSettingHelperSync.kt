/*
 * Uploads a string copy of every preference except the account key, provided the settings choice
 * is on and the login is valid.
 */
package com.obtezo.bbrowser.module.setting

import android.content.Context
import com.obtezo.bbrowser.module.account.AccountManager
import com.obtezo.bbrowser.module.cloud.CloudChoices
import unnamed.PrefsHolder

/**
 * Settings' sync with the app server (the cloud center's "settings" row): the browser's settings
 * (the preferences, without the signed-in user) are kept on the server (/app/setting/push).
 */
object BaseSettingHelperSync {
    suspend fun sync(force: Boolean, context: Context): Boolean {
        if (!CloudChoices.isChosen("setting") || AccountManager.getInstance().isLoginInvalid()) return false
        val values = PrefsHolder.get().preferences.all.filterKeys { it != AccountManager.KEY }
            .mapValues { it.value?.toString() }
        // True only when the call gives data; a failed call gives false.
        return AccountManager.call("/app/setting/push", mapOf("settings" to values)).getOrNull() != null
    }
}
