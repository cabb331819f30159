/*
 * A toolbar FrameLayout that hosts an inflated ToolbarBinding, takes its title from an XML
 * attribute, tints the title and all four icons from skin colors, and can turn the first right
 * icon into a "more" button. The binding is created lazily but is first touched in init, which
 * adds its root as this view's child.
 */
package com.obtezo.bbrowser.view.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.view.MyImageViewCompat

import unnamed.Skin
import unnamed.SkinAware
import unnamed.SkinColors
import unnamed.StyleableAttrs
import unnamed.ToolbarBinding

class BzToolBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), SkinAware {

    val vb: ToolbarBinding by lazy {
        // Inflated against this view without attaching, so the root gets FrameLayout params; init
        // adds it once.
        ToolbarBinding.inflate(LayoutInflater.from(context), this, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    val leftIconArr: List<MyImageViewCompat> by lazy {
        listOf<MyImageViewCompat>(
            vb.leftIcon,
        )
    }

    /**
     * Index 0 is rightIcon1, the icon that setOnClickMoreListener uses.
     */
    val rightIconArr: List<MyImageViewCompat> by lazy {
        listOf<MyImageViewCompat>(
            vb.rightIcon1,
            vb.rightIcon2,
            vb.rightIcon3
        )
    }

    val title get() = vb.titleView.text.toString()

    init {
        addView(vb.root)
        context.obtainStyledAttributes(attrs, StyleableAttrs.BACKGROUND_KEY).apply {
            getString(0)
            recycle()
        }

        context.obtainStyledAttributes(attrs, StyleableAttrs.TOOLBAR_TITLE).apply {
            // Without the title attribute, the title keeps whatever text the layout defines.
            getString(0)?.also {
                updateTitle(it)
            }
            recycle()
        }
    }

    fun updateTitle(str: String) {
        vb.titleView.text = str
    }

    /** The same as updateTitle (the name the pages use). */
    fun setTitle(str: String) = updateTitle(str)


    override fun applySkin(colorProvider: Skin) {
        vb.titleView.setTextColor(
            SkinColors.getColor("text_color")
        )

        vb.leftIcon.imageTintList = ColorStateList.valueOf(
            SkinColors.getColor("icon_color")
        )
        vb.rightIcon1.imageTintList = ColorStateList.valueOf(
            SkinColors.getColor("icon_color")
        )
        vb.rightIcon2.imageTintList = ColorStateList.valueOf(
            SkinColors.getColor("icon_color")
        )
        vb.rightIcon3.imageTintList = ColorStateList.valueOf(
            SkinColors.getColor("icon_color")
        )
    }

    /**
     * Makes rightIcon1 visible with the more image; a later call replaces the listener.
     */
    fun setOnClickMoreListener(fn: View.OnClickListener) {
        rightIconArr[0].also {
            it.visibility = VISIBLE
            it.setImageResource(R.mipmap.more)
            it.setOnClickListener(fn)
        }
    }

}
