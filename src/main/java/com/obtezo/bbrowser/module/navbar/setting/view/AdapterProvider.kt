/*
 * Returns the settings view's adapter each time it is invoked, not one captured when the provider
 * is built.
 */
package com.obtezo.bbrowser.module.navbar.setting.view

import h3.f_2
import navitem.NavItem

class AdapterProvider(private val navBar: SettingNavBarView) : () -> Any {
    override fun invoke(): f_2<out NavItem> {
        return navBar.ada
    }
}
