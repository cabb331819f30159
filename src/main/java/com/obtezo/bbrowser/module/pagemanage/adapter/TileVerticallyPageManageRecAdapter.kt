package com.obtezo.bbrowser.module.pagemanage.adapter

import baseadapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.module.tab.PageTab

class TileVerticallyPageManageRecAdapter  : BaseAdapter(null) {

    /**
     * The casts only check types. A holder or item of another type throws, and nothing is bound.
     */
    public override fun f(holder: BaseViewHolder, item: Any) {

        holder as VBViewHolder<*>
        item as PageTab

    }
}
