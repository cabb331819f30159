/*
 * Leaves every page unchanged, so pages slide with no extra effect.
 */
package com.obtezo.bbrowser.module.tab.vp2.trans

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PinghuaVp2PageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
    }
}
