/*
 * Reverses each received tip list and hands it to the search view's tip adapter.
 */
package com.obtezo.bbrowser.module.search

import java.util.Collections

class TipListConsumer constructor(view: SearchView) :
    (List<*>) -> Unit {
    private val searchView:SearchView = view

    override fun invoke(tipList: List<*>) {
        val tips = tipList
        val owner = searchView
        // Reverses the caller's list in place; an immutable list throws here.
        Collections.reverse(tips)
        owner.tipAdapter.setTips(tips
        )
    }
}
