/*
 * Draws a search bar with its own rounded, stroked background and passes taps to an optional
 * listener. Every constructor runs initV1, which installs a fresh GradientDrawable (fill 0, which
 * is transparent, 10dp corners and a black stroke). initV1 also routes clicks on the whole view
 * and on the QR icon through the companion's dispatch helpers to onClickBack. The setX* modifiers
 * edit that drawable in place and return this for chaining, so they depend on setXBackground
 * having run first. The stroke color is also applied as the QR icon's tint.
 */
package com.obtezo.bbrowser.module.home.localhome.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obtezo.bbrowser.databinding.HomeSearchViewBinding
import com.blankj.utilcode.util.SizeUtils as DisplayUtil

class HomeSearchView : FrameLayout {
    var onClickBack: OnClickBack? = null
    /**
     * Inflated on first access with attachToRoot true, so the layout becomes this view's children;
     * the first access is the tint call inside setXBackground during initV1.
     */
    val vb by lazy { inflateVb(this) }
    /**
     * Throws ClassCastException if the background has been replaced by a drawable that is not a
     * GradientDrawable.
     */
    val xBackground: GradientDrawable
        get() = getBackground() as GradientDrawable

    constructor(context: Context) : super(context) {
        initV1()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initV1()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initV1()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initV1()
    }


    fun initV1() {
        setXBackground(0, 10, 0.3f, Color.BLACK)
        setOnClickListener { view: View? -> dispatchSearchViewClick(this, view) }
        vb.qricon.setOnClickListener { v: View? -> dispatchQrCodeClick(this, v) }
    }

    fun setXColor(color: Int): HomeSearchView {
        val gradientDrawable = xBackground
        gradientDrawable.setColor(color)
        setBackground(gradientDrawable)
        return this
    }

    fun setXCornerRadius(radius: Int): HomeSearchView {
        val gradientDrawable = xBackground
        // radius is in dp: a radius of 10 becomes 30px on a screen with density 3.
        gradientDrawable.setCornerRadius(DisplayUtil.dp2px(radius.toFloat()).toFloat())
        setBackground(gradientDrawable)
        return this
    }

    // The stroke is always drawn 1.8dp wide; strokeWidth is not used.
    fun setXStroke(strokeWidth: Float, strokeColor: Int): HomeSearchView {
        val gradientDrawable = xBackground
        gradientDrawable.setStroke(
            DisplayUtil.dp2px(1.8f).toInt(), strokeColor
        )
        setBackground(gradientDrawable)
        vb.qricon.setImageTintList(ColorStateList.valueOf(strokeColor))
        return this
    }

    fun setXBackground(
        color: Int, radius: Int, strokeWidth: Float, strokeColor: Int
    ): HomeSearchView {
        // A new drawable is built on each call, so earlier setXColor or setXCornerRadius changes
        // are discarded.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.setCornerRadius(DisplayUtil.dp2px(radius.toFloat()).toFloat())
        gradientDrawable.setStroke(
            DisplayUtil.dp2px(1.8f).toInt(), strokeColor
        )
        setBackground(gradientDrawable)
        vb.qricon.setImageTintList(ColorStateList.valueOf(strokeColor))
        return this
    }


    interface OnClickBack {
        fun onSearchViewClick(view: View)

        fun onQrCodeClick(view: View)
    }

    private companion object {
        fun dispatchSearchViewClick(view: HomeSearchView, v: View?) {
            // If no listener is set, the click is ignored.
            view.onClickBack?.onSearchViewClick(v!!)
        }

        fun dispatchQrCodeClick(view: HomeSearchView, v: View?) {
            view.onClickBack?.onQrCodeClick(v!!)
        }

        fun inflateVb(view: HomeSearchView): HomeSearchViewBinding {
            return HomeSearchViewBinding.inflate(LayoutInflater.from(view.getContext()), view, true)
        }
    }
}
