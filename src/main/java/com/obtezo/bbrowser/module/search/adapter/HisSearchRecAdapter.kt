/*
 * Shows search-history keywords and appends one extra row, marked with delAllTag, after the real
 * entries whenever setList receives a list. convert draws that marker row as an icon only and
 * hides it when it is the sole row. Item clicks and long clicks both go to a HisSearchListener
 * that is bound to this adapter.
 */
package com.obtezo.bbrowser.module.search.adapter

import android.view.View
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.SearchHisRecItemBinding
import com.obtezo.bbrowser.module.search.room.HisSearchVO
import listener.HisSearchListener

class HisSearchRecAdapter : BaseBindingAdapter<SearchHisRecItemBinding, HisSearchVO>(null) {

    init {
        setOnItemClickListener(HisSearchListener(this))
        setOnItemLongClickListener(HisSearchListener(this))
    }

    override fun convert(holder: VBViewHolder<SearchHisRecItemBinding>, item: HisSearchVO) {

        holder.vb.run {

            if (item.delAllTag) {
                // A size of 1 means the marker is the only row, so the history is empty. For
                // example, setList(emptyList()) gives data = [marker], and both views are hidden.
                if (data.size == 1) {
                    textView.visibility = View.GONE
                    iconImageView.visibility = View.GONE
                } else {
                    textView.visibility = View.GONE
                    iconImageView.visibility = View.VISIBLE
                }
            } else {
                textView.visibility = View.VISIBLE
                iconImageView.visibility = View.GONE
                textView.text = item.keywords
            }
        }
    }






    override fun setList(list: Collection<HisSearchVO>?) {
        val listData = list?.toMutableList()


        // A null list gets no marker and is passed on as null. Any other list, even an empty one,
        // ends with exactly one marker row.
        if (listData != null) {
            listData.add(
                HisSearchVO().apply {
                    this.delAllTag = true
                }
            )
        }
        super.setList(listData)
    }


}
