/*
 * Extension properties that name the views of the bookmark and history page. The pager and tabs
 * come straight from the binding. The toolbar buttons are looked up by id on the root view each
 * time they are read.
 */
package com.obtezo.bbrowser.module.bookmark_and_history

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.BookmarkAndHistoryPageV2Binding
import com.obtezo.bbrowser.view.vp.ViewPagerX

// BookmarkAndHistoryPageV2's names for its binding's pager, tabs and toolbar buttons.
val BookmarkAndHistoryPageV2Binding.vp: ViewPagerX get() = viewPager
val BookmarkAndHistoryPageV2Binding.tab: TabLayout get() = tabLayout
/**
 * requireViewById throws when the id is not in the inflated layout instead of returning null, and
 * View's version needs API 28; each read searches the view tree again.
 */
val BookmarkAndHistoryPageV2Binding.cut: View get() = root.requireViewById<View>(R.id.cut)
val BookmarkAndHistoryPageV2Binding.deleallv2: View get() = root.requireViewById<View>(R.id.deleallv2)
val BookmarkAndHistoryPageV2Binding.sort: View get() = root.requireViewById<View>(R.id.sort)
val BookmarkAndHistoryPageV2Binding.search: View get() = root.requireViewById<View>(R.id.search)
val BookmarkAndHistoryPageV2Binding.allselect: View get() = root.requireViewById<View>(R.id.allselect)
val BookmarkAndHistoryPageV2Binding.more: View get() = root.requireViewById<View>(R.id.more)
val BookmarkAndHistoryPageV2Binding.sync: View get() = root.requireViewById<View>(R.id.sync)
