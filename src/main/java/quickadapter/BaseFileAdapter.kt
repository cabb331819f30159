/*
 * Adapter base for file rows that builds every row from the offline item binding instead of a
 * layout id, so the 0 layout passed up is never inflated.
 */
package quickadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.OfflineWebItemBinding
import java.io.File

/** A list of files, a row each (OfflineWebItemBinding, held by a VBViewHolder). */
abstract class BaseFileAdapter(list: MutableList<File>?) : BaseQuickAdapter<File, BaseViewHolder>(0, list) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = OfflineWebItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VBViewHolder<OfflineWebItemBinding>(binding, binding.root)
    }

    /**
     * Removal goes by File equality, which compares paths, and the adapter updates the list.
     */
    fun removeItem(file: File) = remove(file)
}
