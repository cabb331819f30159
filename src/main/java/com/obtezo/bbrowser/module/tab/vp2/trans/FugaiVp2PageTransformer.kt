/*
 * Applies one of several page-turn effects to the tab ViewPager2, choosing the effect by the
 * animation code read from settings. transformPage sends each page and its offset to the matching
 * private effect. Pages whose code matches no effect are sent to pinhua, which undoes fugai's
 * alpha and translation changes on views that fugai tagged.
 */
package com.obtezo.bbrowser.module.tab.vp2.trans

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.obtezo.bbrowser.module.setting.constant.PageSmoothTypeEnum as PageSmoothType
import unnamed.SettingsKeys
import kotlin.math.abs

// 覆盖的翻页,后一页不动
class FugaiVp2PageTransformer : ViewPager2.PageTransformer {
    /**
     * Read once when the transformer is built; a later settings change has no effect until this
     * field is reassigned.
     */
    var pageSmoothTypeCode = (SettingsKeys.pageSmoothType.get() as Number).toInt()
    var ROT_MOD = -15f
    var MIN_SCALE = 0.15f

    /**
     * 翻页特效1
     */
    private fun fugai(view: View, position: Float) {
        when {
            position < -1 -> {
                view.alpha = 0f
            }

            position <= 0 -> {
                // For outgoing pages, translationX = width * -position cancels the pager's own
                // slide; at -0.5 it is width * 0.5, so the page stays still under the incoming
                // one.
                view.alpha = 1 - position
                view.translationX = view.width * -position
                // A negative Z places the outgoing page below the page sliding over it.
                ViewCompat.setTranslationZ(view, -1f)
            }

            position <= 1 -> {
                view.alpha = 1f
                view.translationX = 0f
                ViewCompat.setTranslationZ(view, 0f)
            }

            else -> {
                view.alpha = 0f
            }
        }
        // The tag lets pinhua tell later that this view was changed by the fugai effect.
        view.tag = pageSmoothTypeCode
    }

    /**
     * 翻页特效2
     */
    private fun zoomFade(view: View, position: Float) {
        val scale = if (position < 0){
            // Scale shrinks with the distance from the center; for example, position -0.25 and
            // position 0.75 give scales of 0.75 and 0.25.
            1 + position
        } else {
            abs(1f - position)
        }
        view.scaleX = scale
        view.scaleY = scale
        view.pivotX = view.width * 0.5f;
        view.pivotY = view.height * 0.5f;
        view.alpha = when {
            position < -1 -> {
                0F
            }

            position > 1 -> {
                0F
            }

            else -> {
                1 - (scale-1)
            }
        }
    }


    /**
     * 翻页特效3
     */
    private fun shanxing(view: View, position: Float) {
        val width = view.width.toFloat()
        val height = view.height.toFloat()
        // Rotates around the bottom center; position 1 gives -15 * 1 * -1.25 = 18.75 degrees.
        val rotDeg = ROT_MOD * position * -1.25f
        view.pivotX = width * 0.5f
        view.pivotY = height
        view.rotation = rotDeg
    }

    private fun depthTransform(page: View, position: Float) {
        val pageWidth = page.width
        when {
            position < -1 -> {
                page.alpha = 0f
            }

            position <= 0 -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }

            position <= 1 -> {
                page.alpha = 1 - position
                page.translationX = pageWidth * -position
                val scaleFactor =
                    (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                page.scaleX = scaleFactor;
                page.scaleY = scaleFactor;
            }

            else -> {
                page.alpha = 0f
            }
        }
    }

    private fun flip3d(view: View, position: Float) {

        val rotation = (90f * position)

        // The pivot sits on the edge shared with the neighbouring page, so the two pages turn like
        // faces of a cube, reaching 90 degrees at position ±1.
        view.pivotX = if (position < 0) view.width.toFloat() else 0f
        view.pivotY = view.height * 0.5f
        view.rotationY = rotation

    }

    // position @return -1~0~1
    override fun transformPage(view: View, position: Float) {
        // Any code not matched here, including the code of the plain sliding style, falls through
        // to pinhua.
        when (pageSmoothTypeCode) {
            PageSmoothType.fugai.code -> {
                fugai(view, position)
            }

            PageSmoothType.depth_field.code -> {
                depthTransform(view, position)
            }

            PageSmoothType.cascade.code -> {
                zoomFade(view, position)
            }

            PageSmoothType.rotation.code -> {
                shanxing(view, position)
            }
            else -> {
                pinhua(view)
            }
        }
    }

    /**
     * 切换回来后需要复原
     */
    private fun pinhua(view: View) {
        // Only views tagged with an Int that differs from the current code are reset, and each
        // property is written only when it differs.
        if (view.tag is Int && view.tag != pageSmoothTypeCode) {
            if (view.alpha != 1f) {
                view.alpha = 1f
            }
            if (view.translationX != 0f) {
                view.translationX = 0f
            }
            if (view.translationZ != 0f) {
                ViewCompat.setTranslationZ(view, 0f)
            }
        }
    }

}
