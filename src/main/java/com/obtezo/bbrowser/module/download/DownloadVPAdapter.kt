/*
 * Backs a ViewPager with a fixed list of Page objects: each page supplies its own View, which is
 * attached on instantiate and detached on destroy, and the Page itself is the key the pager uses
 * to match views.
 */
package com.obtezo.bbrowser.module.download

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import unnamed.Presenter as Page

class DownloadVPAdapter(var pageList: List<Page>) : PagerAdapter() {
    /**
     * Titles exist only for positions 0 to 2, so getPageTitle for any later position throws
     * IndexOutOfBoundsException.
     */
    val titleList: List<String> = listOf("", "", "")

    override fun getCount(): Int {
        return pageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == (`object` as Page).getView()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pageList[position].getView())
        return pageList.get(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as Page).getView())
    }
}
