package com.obtezo.bbrowser.module.webpage.website.page

import data.AppDatabase

object WebSiteSettingInit13 : () -> Boolean {
    override fun invoke(): Boolean {
        // Returns true when no "status" key has been stored yet.
        return AppDatabase.instance().prefStore.value.getBoolean("status", true)
    }
}
