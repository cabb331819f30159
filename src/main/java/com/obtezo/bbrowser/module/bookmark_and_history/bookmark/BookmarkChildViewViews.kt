/*
 * Links the bookmark list's breadcrumb bar to the BreadCrumbTab model. addTab wraps each tab in a
 * BreadCrumb whose content carries the folder id and records the pair in a weak map. The select
 * callback then uses that map to hand the tab back. An entry is removed when the bar detaches its
 * crumb.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import com.obtezo.bbrowser.databinding.BookmarkChildViewBinding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import java.util.WeakHashMap
import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView as BreadCrumbsView
import unnamed.BreadCrumb
import unnamed.Callback
import unnamed.ContentHolder

// BookmarkChildView's names for its binding's list and breadcrumb bar.
val BookmarkChildViewBinding.rec get() = recyclerView
val BookmarkChildViewBinding.searchtip get() = breadCrumbsNavigationView

/** A breadcrumb of the bookmark list: its title and the folder it opens (null: the root). */
class BreadCrumbTab {
    var title: String? = null
    var bookmark: BookmarkEntity? = null
    /** Its position in the cut screen's crumb bar. */
    var index: Int = 0
    /** What the cut screen loads for it (a BreadCache). */
    var cache: Any? = null
}

/**
 * Weak keys let a crumb that the bar no longer holds be collected even if onDetach never runs; one
 * map serves every bar.
 */
private val crumbTabs = WeakHashMap<BreadCrumb, BreadCrumbTab>()

/** Appends the crumb as the current one (the bar's crumb keeps the folder's bid). */
fun BreadCrumbsView.addTab(tab: BreadCrumbTab) {
    val crumb = BreadCrumb()
    crumb.title = tab.title
    // A tab without a bookmark gets folderId "0", the id BreadCache uses for the root; a folder
    // whose bid is null lands there too.
    crumb.content = ContentHolder().also { it.folderId = tab.bookmark?.bid ?: "0" }
    // The entry is made before the bar's addTab, so a callback fired during the add already finds
    // its tab.
    crumbTabs[crumb] = tab
    addTab(crumb)
}

/** Calls listener with the crumb that becomes current, when added or selected. */
fun BreadCrumbsView.setOnSelectTab(listener: (BreadCrumbsView, BreadCrumbTab) -> Unit) {
    val view = this
    setOnSelectTab(object : Callback {
        override fun onAttach(breadCrumb: BreadCrumb) {
            // Crumbs that were not added through this addTab have no entry and are skipped.
            crumbTabs[breadCrumb]?.let { listener(view, it) }
        }

        override fun onDetach(breadCrumb: BreadCrumb) {
            crumbTabs.remove(breadCrumb)
        }

        override fun onUpdate(breadCrumb: BreadCrumb) {
            crumbTabs[breadCrumb]?.let { listener(view, it) }
        }
    })
}

fun BreadCrumbsView.canGoBack(): Boolean = hasPreviousTab()

/** Selects the crumb before the current one. */
fun BreadCrumbsView.goBack() = selectTab(selectedIndex - 1)
