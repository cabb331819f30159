/*
 * Hosts a page for editing home icons. Icons load from HomeIconHelper off the main thread into a
 * five-column grid that supports drag-to-reorder, a select mode and a tap dialog for editing an
 * icon's URL, title and logo. Dragging only reorders the adapter's in-memory list and sets
 * hasUnsavedChanges. Only the save button of the back-press dialog writes the order back,
 * numbering each item by its list index. Select mode is toggled from the overflow menu. It shows
 * checkboxes and makes taps flip selection instead of opening the editor. Back leaves select mode
 * first, before any save prompt.
 */
package com.obtezo.bbrowser.module.home.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.XMaterialAlertDialogBuilder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.HomeIconEdItemBinding
import com.obtezo.bbrowser.databinding.HomeIconInfoDialogBinding
import com.obtezo.bbrowser.databinding.HomeIconListPageBinding
import com.obtezo.bbrowser.module.home.room.HomeIconHelper
import com.obtezo.bbrowser.module.home.vo.HomeIconVO
import com.obtezo.bbrowser.module.tab.PageTab
import com.lxj.xpopup.XPopup
import iconinfo.ItemInfoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pages.BasePage
import settings.HomeSettingStore
import java.util.Collections

class HomeIconListPage(
    context : Context,
    tab : PageTab,
    group : ViewGroup
) : BasePage(context,tab,group) {
    init {
        HomeSettingStore.init()
    }

    override fun onBackPressed(): Boolean {
        // Back is handled in stages. In select mode, it clears every selection, leaves the mode
        // and consumes the press. Otherwise, pending reorders get a save prompt and the press is
        // consumed. With nothing pending, it returns false and leaves back handling to the caller.
        return if (selectMode) {
            selectMode = false
            ada.data.forEach { item ->
                item.isSelect = false
            }
            ada.notifyDataSetChanged()
            true
        } else {
            if (hasUnsavedChanges) {
                XMaterialAlertDialogBuilder(context)
                    .setTitle("是否保存更改")
                    .setPositiveButton("保存") { dialog, which ->
                        hasUnsavedChanges = false
                        // Order fields are rewritten from list positions just before setAll: an
                        // icon dragged to the front gets order 0, the one after it 1, and so on.
                        // This runs on GlobalScope, so the write is not tied to the page's
                        // lifetime.
                        GlobalScope.launch {
                            ada.data.forEachIndexed { index, item ->
                                item.order = index
                            }
                            HomeIconHelper.getInstance().setAll(ada.data)
                        }
                    }
                    .setNeutralButton("算了") { dialog, which ->
                        hasUnsavedChanges = false
                        // Discarding only clears the flag. The grid keeps the dragged order in
                        // memory until it is reloaded.
                        dialog.cancel()
                    }
                    .show()
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Set by onMove. Cleared when a button of the back-press dialog is chosen.
     */
    var hasUnsavedChanges = false
    /**
     * Adapter for the edit grid. Each cell shows its icon in the fixed text colour, with a
     * checkbox visible only while selectMode is true.
     */
    inner class Ada :
        BaseBindingAdapter<HomeIconEdItemBinding, HomeIconVO>() {
        init {
            setOnItemLongClickListener { _, _, _ ->
                false
            }
        }
        override fun convert(holder: VBViewHolder<HomeIconEdItemBinding>, item: HomeIconVO) {
            try {
                val vb = holder.vb
                vb.homeIconView.setHomeIconVO(item)
                vb.homeIconView.setTextColor(context.resources.getColor(R.color.text_color))
                vb.root.setOnClickListener {
                    // In select mode, a tap only flips this item's selection and rebinds the cell,
                    // which brings its checkbox back in line with isSelect.
                    if (selectMode) {

                        item.isSelect = !item.isSelect
                        notifyItemChanged(holder.absoluteAdapterPosition)
                        return@setOnClickListener
                    }

                    // Outside select mode, a tap opens a non-cancelable dialog filled with the
                    // item's URL, title and logo. Cancel dismisses it, and the logo and ok buttons
                    // hand off to ItemInfoHelper.pickLogo and save.
                    val helper = ItemInfoHelper(this@HomeIconListPage, item)
                    helper.binding = HomeIconInfoDialogBinding.inflate(LayoutInflater.from(helper.page.context))
                    val dialog: AlertDialog = XMaterialAlertDialogBuilder(helper.page.context)
                        .setCancelable(false)
                        .setView(helper.binding.root)
                        .show()
                    helper.binding.edUrl.setText(helper.item.url)
                    helper.binding.edTitle.setText(helper.item.title)
                    Glide.with(helper.page.context).load(helper.item.logoBase64).into(helper.binding.logo)
                    helper.binding.qx.setOnClickListener {
                        dialog.dismiss()
                    }
                    helper.binding.edLogoBtn.setOnClickListener {
                        helper.pickLogo()
                    }
                    helper.binding.ok.setOnClickListener {
                        helper.save(dialog)
                    }
                }
                // The old listener is detached before isChecked is set. A recycled checkbox still
                // holds the listener for its previous item, so setting isChecked would otherwise
                // write this item's state onto that earlier item.
                vb.cb.setOnCheckedChangeListener(null)
                vb.cb.isChecked = item.isSelect
                vb.cb.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelect = isChecked
                }
                if (selectMode) {
                    vb.cb.visibility = View.VISIBLE
                } else {
                    vb.cb.visibility = View.GONE
                }
            } catch (_: Exception) {
            }

        }
    }
    /**
     * Read by Ada.convert on every bind and by onBackPressed. Changing it needs a rebind for
     * checkboxes to show or hide.
     */
    var selectMode = false
    override fun createView(root: ViewGroup): View {
        vb = HomeIconListPageBinding.inflate(LayoutInflater.from(context),root,false)
        return vb.root
    }

    override fun getPageId(): Int {
        return 27
    }

    override fun getTitle(): String {
        return "主页图标编辑"
    }

    override fun getLogKey(): String {
        return "b.homeicon.list"
    }

    lateinit var vb: HomeIconListPageBinding
    lateinit var ada: Ada
    override fun initView() {
        super.initView()
        ada = Ada()
        vb.rec.layoutManager = GridLayoutManager(context, 5)
        vb.rec.adapter = ada
        // Icons load on a background coroutine and reach the adapter on the main thread. Until
        // then the grid is empty, and a drag has nothing to move.
        GlobalScope.launch {
            val list = HomeIconHelper.getInstance().getAll()
            withContext(Dispatchers.Main) {
                ada.setList(list)
            }
        }
        itemTouchHelper = ItemTouchHelper(MyItemTouchHelperCallback())
        itemTouchHelper.attachToRecyclerView(vb.rec)
        val items = arrayListOf("删除","帮助")
        // The first overflow entry enters select mode and the second leaves it. Both rebind every
        // cell, so the checkboxes appear or hide.
        vb.more.setOnClickListener {
            XPopup.Builder(it.context)
                .atView(it)
                .offsetX(-it.width)
                .offsetY(-0)
                .isCenterHorizontal(true)
                .asAttachList(items.toTypedArray(), null) { position, text ->
                    when (position) {
                        0 -> {
                            selectMode = true
                            ada.notifyDataSetChanged()
                        }
                        1 -> {
                            selectMode = false
                            ada.notifyDataSetChanged()
                        }
                    }
                }.show()
        }
        vb.allselect.setOnClickListener {
            // Each item's selection is flipped on its own, so a mixed selection is inverted rather
            // than unified. The label follows the last item's new state. For example, [selected,
            // unselected] becomes [unselected, selected] and the label is set to the first text.
            // With an empty list the flag stays false, so the label gets the second text.
            var isselect = false
            ada.data.forEach {
                it.isSelect = !it.isSelect
                isselect = it.isSelect
            }
            if (isselect) {
                vb.allselect.text = "取消全选"
            }else{
                vb.allselect.text = "全选"
            }


            ada.notifyDataSetChanged()
        }

    }

    lateinit var itemTouchHelper: ItemTouchHelper


    inner class MyItemTouchHelperCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Drags are allowed in all four directions, because the grid moves items across
            // columns as well as rows. Swiping is disabled.
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Both positions are read before the list changes, and notifyItemMoved gets these same
            // indices.
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            // The item is moved to the target position and the items between shift by one,
            // matching notifyItemMoved even when a vertical drag targets a position 5 away.
            ada.data.add(toPosition, ada.data.removeAt(fromPosition))
            ada.notifyItemMoved(fromPosition, toPosition)
            // Every move marks the page dirty. Nothing is persisted until the back-press dialog's
            // save is chosen.
            hasUnsavedChanges = true
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }


}
