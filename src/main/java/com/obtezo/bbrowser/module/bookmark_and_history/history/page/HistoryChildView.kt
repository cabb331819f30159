/*
 * Shows stored history rows in a vertical list on a child page. createView must run before
 * initView, because it creates the binding that initView fills. initView attaches the adapter and
 * makes sure the history database helper exists. It then reads one page of rows on the IO
 * dispatcher and passes them to HistoryChildViewInitData1 on the main thread. The adapter writes
 * each row's title and address into two text views.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import childpage.ChildPage
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.HistoryChildViewBinding
import com.obtezo.bbrowser.databinding.HistoryItem2Binding
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryDO
import com.obtezo.bbrowser.module.bookmark_and_history.history.room.HistoryRoomHelper
import coroutine.withMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The history tab of the bookmark and history page: the visited pages of HistoryRoomHelper's
 * database, newest first, a row each (title and address).
 */
class HistoryChildView(context: Context, private val container: FrameLayout) : ChildPage(context) {
    /**
     * Set by createView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: HistoryChildViewBinding
    val adapter = HistoryAdapter()

    override fun createView(): View {
        binding = HistoryChildViewBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The helper must exist before instance.dao() is read in the coroutine below.
        HistoryRoomHelper.createInstanceIfNecessary(context, null)
        // The query runs on the IO dispatcher so the main thread does not wait on the database;
        // withMain brings the rows back before any view is touched.
        GlobalScope.launch(Dispatchers.IO) {
            val rows = HistoryRoomHelper.instance.dao().page(0, PAGE_SIZE)
            withMain { HistoryChildViewInitData1(this@HistoryChildView)(rows) }
        }
    }

    class HistoryAdapter : BaseBindingAdapter<HistoryItem2Binding, HistoryDO>() {
        override fun convert(holder: VBViewHolder<HistoryItem2Binding>, item: HistoryDO) {
            holder.vb.firstText.text = item.title
            holder.vb.secondText.text = item.url
        }
    }

    companion object {
        /**
         * Passed to page as its second argument, with 0 as the first.
         */
        const val PAGE_SIZE = 50
    }
}
