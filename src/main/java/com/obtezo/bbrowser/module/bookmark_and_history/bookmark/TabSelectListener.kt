/*
 * A callback contract for crumb changes, one method per event, each receiving the affected tab.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

/** What BaseBreadCrumbsNavigationView reports about its crumbs. */
interface TabSelectListener {
  fun onTabSelected(tab: BreadCrumbTab)
  fun onTabRemoved(tab: BreadCrumbTab)
  fun onTabAdded(tab: BreadCrumbTab)
}
