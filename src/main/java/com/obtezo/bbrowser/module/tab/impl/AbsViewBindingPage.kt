/*
 * Stores a binding and two callbacks that the host runs later. Subclasses set the callbacks
 * through initPage and initBar, because their setters are private.
 */
package com.obtezo.bbrowser.module.tab.impl

import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * A page shown through a view binding (AbsBottomNavViewPage): keeps its binding and the two
 * actions the page hands in, one giving its pages and one setting up the window's bars, for the
 * host that shows the page to run.
 */
abstract class AbsViewBindingPage<VB : ViewBinding> {
    /**
     * Must be set before any read, or lateinit throws.
     */
    lateinit var binding: VB

    /** The pages the page shows. */
    abstract val pages: Any?

    var pageAction: (() -> Any?)? = null
        /**
         * A second initPage call replaces the first action.
         */
        private set
    var barAction: ((Window) -> Unit)? = null
        private set

    fun initPage(action: () -> Any?) {
        pageAction = action
    }

    fun initBar(action: (Window) -> Unit) {
        barAction = action
    }
}
