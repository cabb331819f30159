/*
 * Adapter for a tiled vertical page layout. convert only casts the holder and item and binds
 * nothing to the view; the casts throw if the types don't match.
 */
package com.obtezo.bbrowser.module.pagemanage.adapter

import unnamed.BaseAdapter2 as BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import unnamed.TabManager2 as PageTab

class TileVerticallyPageManageRecAdapter  : BaseAdapter(null) {

    public override fun convert(holder: BaseViewHolder, item: Any?) {

        holder as VBViewHolder<*>
        item as PageTab

    }
}
