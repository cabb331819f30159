/*
 * Full-screen image viewer. It hides the system bars, takes a list of LoadResoureVO from the
 * imgList extra, and starts at the index in pos. It pages through the images with an adapter that
 * loads each item's url into its photo view with Glide. The adapter starts with no data, is
 * attached to the pager, then receives the list; only after that does the pager jump to the start
 * page, without animation.
 */
package com.obtezo.bbrowser.module.utils

import callbacks.ItemLongClickListener

import activity.BaseBindingActivity

import android.os.Bundle

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.ImagePreviewActivityBinding
import com.obtezo.bbrowser.databinding.ImagePreviewRecItemBinding
import com.obtezo.bbrowser.module.sniff_res.vo.LoadResoureVO

class ImagePreviewActivity : BaseBindingActivity() {
    /**
     * Turned off because onCreate sets up the bars itself with ImmersionBar.
     */
    override fun enableInitBar(): Boolean = false

    private val adapter = Ada()
    override fun initViewBinding() = ImagePreviewActivityBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()


        val data =
            (intent.getSerializableExtra("imgList")
                    as ArrayList<LoadResoureVO>?)
        // Defaults to the first image when no pos extra is given.
        val index = intent.getIntExtra("pos", 0)


        (vb as ImagePreviewActivityBinding).pager.adapter = adapter

        // The list is set before setCurrentItem so the pager has pages to move to.
        adapter.setNewInstance(data)
        (vb as ImagePreviewActivityBinding).pager.setCurrentItem(index, false)


    }


    inner class Ada :
        BaseBindingAdapter<ImagePreviewRecItemBinding, LoadResoureVO>(null) {
        init {
            // Registered once when the adapter is created, covering every page.
            setOnItemLongClickListener(ItemLongClickListener(9, this))
        }


        override fun convert(holder: BaseViewHolder, item: LoadResoureVO) {

            val holderVB = holder as VBViewHolder
            val itemVB = holderVB.vb as ImagePreviewRecItemBinding

            Glide.with(this@ImagePreviewActivity).load(item.url).into(itemVB.photo)

        }

    }
}
