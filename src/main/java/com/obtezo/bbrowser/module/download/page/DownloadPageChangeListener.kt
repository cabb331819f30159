/*
 * Loads each download page lazily: when the pager selects a position, the item at that index in
 * the adapter's page list is loaded once, then flagged so later selections of it skip loading.
 */
package com.obtezo.bbrowser.module.download.page

import androidx.viewpager.widget.ViewPager

class DownloadPageChangeListener(private val page: DownloadPageV2) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        val pageItem = page.pagerAdapter.pageList[position]
        if (!pageItem.loaded) {
            pageItem.load()
            // The flag is set after load returns, so if load throws, the item stays unloaded and
            // is tried again on the next selection.
            pageItem.loaded = true
        }
    }
}
