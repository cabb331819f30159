/*
 * Lists offline files inside a bookmark child page. createView inflates the binding, then init
 * attaches the adapter with a vertical LinearLayoutManager and launches LoadOfflineFiles through
 * ModuleCoroutines to fill it. Each row shows one File's name with its indicator hidden.
 * DeleteFileAction removes a file from disk and from the adapter.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.offline

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.OfflineWebChildViewBinding
import com.obtezo.bbrowser.databinding.OfflineWebItemBinding
import coroutine.Dispatch as ModuleCoroutines
import childpage.ChildPage as BookmarkChildView
import java.io.File
import listener.ItemClickListener
import listener.ItemLongClickListener
import popup.PopupOption
import quickadapter.BaseFileAdapter

class OfflineChildView(activity: BrowserActivity, layout: FrameLayout) : BookmarkChildView(activity) {
    /**
     * Assigned only in createView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vb: OfflineWebChildViewBinding

    val adapter by lazy { Ada() }

    override fun createView(): View {
        vb = OfflineWebChildViewBinding.inflate(
            LayoutInflater.from(context)
        )
        return vb.root
    }

    override fun init() {
        // Depends on createView having run first, because vb is read here.
        vb.recyclerView.adapter = adapter
        vb.recyclerView.layoutManager = LinearLayoutManager(context)
        ModuleCoroutines.launch(LoadOfflineFiles(this))
    }


    inner class Ada : BaseFileAdapter(null) {

        init {
            setOnItemClickListener(ItemClickListener(this, 22))
            setOnItemLongClickListener(ItemLongClickListener(this, 27))
        }

        override fun convert(holder: BaseViewHolder, item: File) {
            // Rows must be created as VBViewHolder, or this cast throws ClassCastException.
            holder as VBViewHolder<*>
            val itemBinding = holder.binding as OfflineWebItemBinding
            itemBinding.title.setText(item.name)
            itemBinding.indicator.setVisibility(View.GONE)
        }


        // Deletes the file and drops it from the list when the chosen option is the delete one.
        inner class DeleteFileAction(private val del: PopupOption, private val item: File) : (PopupOption) -> Unit {


            override fun invoke(option: PopupOption) {

                if (option == del) {
                    OfflineFileStore.instance
                    item.delete()
                    // The row is removed whatever File.delete returned.
                    this@Ada.removeItem(item)
                }
            }

        }


    }


}
