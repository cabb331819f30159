/*
 * Passes the settings bar's adapter and item providers, plus the change supplier, into
 * ItemDragCallback, and overrides e() so that it returns false.
 */
package com.obtezo.bbrowser.module.navbar.setting.view

import e8.m_2
import touch.ItemDragCallback

class TouchCallback(change: () -> m_2, adapterProvider: AdapterProvider, itemsProvider: ItemsProvider) : ItemDragCallback(
    12, adapterProvider, itemsProvider, change
) {


    override fun e(): Boolean {
        return false
    }
}
