/*
 * Shows one home icon item inside this linear layout, using the binding inflated by every
 * constructor: the item's logo loaded into an image when it has one, otherwise its title drawn on
 * a colored oval. setHomeIconVO and setTextColor both rely on that binding.
 */
package com.obtezo.bbrowser.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.databinding.HomeIconViewBinding
import com.obtezo.bbrowser.module.home.vo.HomeIconVO

class MyHomeIconView : LinearLayoutCompat {

    /**
     * Set only by setHomeIconVO; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var homeIcon: HomeIconVO
    var vb: HomeIconViewBinding? = null

    constructor(context: Context) : super(context) {
        initV1()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initV1()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initV1()
    }

    private fun initV1() {
        // Inflated without a parent, then added as this layout's only child.
        vb = HomeIconViewBinding.inflate(LayoutInflater.from(context));
        addView(vb!!.root);
    }

    fun setHomeIconVO(item: HomeIconVO) {
        homeIcon = item
        // A null title keeps whatever text the label already had.
        if (homeIcon.title != null) {
            vb!!.title.text = homeIcon.title
        }
        if (homeIcon.logoBase64 != null) {
            vb!!.img.visibility = VISIBLE
            vb!!.logotv.visibility = GONE


            Glide.with(context).load(homeIcon.logoBase64).into(vb!!.img)
        } else {
            // No logo: show the title on a colored circle instead
            vb!!.img.visibility = GONE
            vb!!.logotv.visibility = VISIBLE

            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse;
                // "#FF5722" gives opaque orange.
                setColor(ColorStateList.valueOf(Color.parseColor(item.uucolor)))
                // Intrinsic size in pixels; the radius of 20 is half of it.
                setSize(40, 40)
                gradientRadius = 20f
            }
            vb!!.logotv.background = drawable
            vb!!.logotv.text = homeIcon.title
        }
    }

    fun setTextColor(color: Int) {
        vb!!.title.setTextColor(color)
    }

    //主题
    fun initTheme() {

    }

    fun onThemeChange() {

    }
}
