/*
 * Each call builds a new refresh layout from the stored context, passing null as the second
 * argument.
 */
package com.obtezo.bbrowser.module.webpage

import android.content.Context
import view.Srl as RefreshLayout

/**
 * WebPage 的刷新控件（懒加载）
 */
internal class WebPageSwipeRefreshLayoutFactory(private val context: Context) :
    () -> Any? {
    override fun invoke(): Any {
        return RefreshLayout(context, null)
    }
}
