/*
 * A LinearLayoutCompat that, each time a skin is applied, replaces its background with the
 * "layout_bg2" skin color and rounded top corners.
 */
package com.obtezo.bbrowser.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import unnamed.Skin
import unnamed.SkinAware
import unnamed.SkinColors

class BottomDialogViewLinearLayoutCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs), SkinAware {

    override fun applySkin(colorProvider: Skin) {
        background = GradientDrawable().apply {
            setColor(SkinColors.getColor("layout_bg2"))
            // Radii come in x,y pairs: both top corners get 60 by 50, and the bottom corners stay
            // square.
            cornerRadii = floatArrayOf(60f, 50f, 60f, 50f, 0f, 0f, 0f, 0f)//左上、右上、右下、左下
        }
    }


}
