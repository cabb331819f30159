/*
 * Reads navBar.ada.b anew on each call instead of capturing it at construction.
 */
package com.obtezo.bbrowser.module.navbar.setting.view

class ItemsProvider(private val navBar: SettingNavBarView) : () -> Any {
    override fun invoke() = navBar.ada.b
}
