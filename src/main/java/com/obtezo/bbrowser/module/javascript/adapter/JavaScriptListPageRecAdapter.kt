/*
 * Binds scripts into list rows with an enable switch and an optional selection mode. Row clicks,
 * long clicks and taps on the select button are forwarded to selectionState, which must be
 * assigned before the first bind because convert reads it for every row.
 */
package com.obtezo.bbrowser.module.javascript.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.J
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.JavaScriptSettingPageItemBinding
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import dateformat.DateFormatCache
import selection.SelectionState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class JavaScriptListPageRecAdapter(list: List<JavaScriptVO>?) :
    BaseBindingAdapter<JavaScriptSettingPageItemBinding, JavaScriptVO>(list) {

    lateinit var selectionState: SelectionState

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun convert(holder: VBViewHolder<JavaScriptSettingPageItemBinding>, item: JavaScriptVO) {

        val vb = holder.vb
        vb.textView2.text = item.title

        if (item.icon?.isNotEmpty() == true) {
            if (item.icon.startsWith("http")) {
                Glide.with(context).load(item.icon) //加载网络地址
                    .placeholder(R.drawable.icon).into(vb.imageView2)
            } else {
                Glide.with(context).J(item.icon)
                    .placeholder(R.drawable.icon).into(vb.imageView2)
            }
        } else {
            Glide.with(context).load(R.drawable.icon)
                .into(vb.imageView2)

        }

        // 按线程缓存的日期格式
        val map = DateFormatCache.safeDateFormats.get()
        // The formatter is looked up by its pattern in the thread's map, created on a miss and
        // reused by later binds on that thread.
        var format: DateFormat? = map["yyyy年MM月dd日 HH时mm分ss秒"]
        if (format == null) {
            format = SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒")
            map["yyyy年MM月dd日 HH时mm分ss秒"] = format
        }
        // createTime is taken as epoch milliseconds; the text is set and then hidden.
        vb.textView1.text = format.format(Date(item.createTime))
        vb.textView1.visibility = View.GONE

        //设置编辑状态
        when (selectionState.selectable) {
            false -> {

                vb.checkBox.visibility = View.GONE
                vb.imageView1.visibility = View.GONE
            }

            true -> {
                vb.checkBox.isChecked = item.select
                vb.checkBox.visibility = View.VISIBLE
                vb.imageView1.visibility = View.VISIBLE

            }
        }

        val switch = vb.switchView
        // A recycled view still carries the listener of the item bound to it before; setting
        // isChecked with that listener attached would write this item's status into that other
        // item.
        switch.setOnCheckedChangeListener(null) // 防止重用
        switch.isChecked = item.status

        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            item.status = isChecked
            buttonView.isChecked = item.status
            // Skips the toggle animation so the switch lands straight on the new state.
            buttonView.jumpDrawablesToCurrentState()
        }

        vb.root.setOnLongClickListener {
            selectionState.doListLong(item)
            // Returning false leaves the long press unconsumed, so the row's click handling can
            // still run when the finger lifts.
            false
        }


        vb.root.setOnClickListener {

            selectionState.doListClick(item, holder.layoutPosition, holder)
        }


        vb.imageView1.setOnClickListener {
            // On a selected item the tap forces status to true and calls cancelSelect before the
            // flip; e.g. select true gives status true, then select false, then singleChecked.
            if (item.select) {
                item.status = true
                selectionState.cancelSelect()
            }
            item.select = !item.select
            selectionState.singleChecked()
        }

    }
}
