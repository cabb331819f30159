/*
 * Builds the settings page for the pop-up menu, with two five-column grids: selected menu items
 * above and available items below, both loaded from MenuConfig in onViewCreated. Tapping an item
 * in either grid moves that same item to the end of the other adapter's list. Dragging in the
 * upper grid reorders the selected items through ItemTouchHelper. Each such change sets the shared
 * `changed` flag, which interceptBack reads to hold back a back press. onViewCreated relies on
 * `binding` having been inflated in onCreateView.
 */
package com.obtezo.bbrowser.module.menu.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder as XMaterialAlertDialogBuilder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.MenuListPageBinding
import com.obtezo.bbrowser.databinding.MenuViewItemBinding
import com.obtezo.bbrowser.module.menu.MenuConfig
import com.obtezo.bbrowser.module.menu.vo.MenuItemVo
import unnamed.TabManager2 as PageTab
import ui.BasePage
import java.util.Collections

class MenuListPage(context: Context, pageTab: PageTab, parentView: ViewGroup) :
    BasePage(context, pageTab, parentView) {

    override fun pageType(): Int = 29

    override fun title(): String = "弹出菜单设置"

    fun getPageKey(): String = "b.menu.list"

    override fun onCreateView(viewGroup: ViewGroup): View {
        binding = MenuListPageBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return binding.root
    }

    /**
     * Returns true to consume the back press while changes are pending. Both dialog buttons only
     * clear `changed`, so the next back press is not intercepted.
     */
    override fun interceptBack(): Boolean {
        if (changed) {
            XMaterialAlertDialogBuilder(context).setTitle(
                "是否保存更改?"
            ).setPositiveButton("保存") { _, _ -> changed = false }
                .setNeutralButton("算了") { _, _ -> changed = false }
                .show()
            return true
        }
        return false
    }

    inner class MyItemTouchHelperCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Drag is allowed in all four directions, as needed in a grid; swipe flags are 0.
            return makeMovementFlags(
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Example: with [A,B,C,D,E], dragging B (1) onto D (3) gives removeAt(1) → [A,C,D,E],
            // then add(3, B) → [A,C,D,B,E], so B takes D's old slot.
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            // The list move and notifyItemMoved must use the same two positions so the adapter
            // data matches what is drawn.
            selectedAdapter.data.add(toPosition, selectedAdapter.data.removeAt(fromPosition))
            selectedAdapter.notifyItemMoved(fromPosition, toPosition)
            changed = true
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // drag from the new position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        /**
         * Swiping is off, so onSwiped is never reached and can stay empty.
         */
        override fun isItemViewSwipeEnabled(): Boolean = false
    }

    lateinit var binding: MenuListPageBinding

    /**
     * Both adapters are created with the page, because each one's click handler writes into the
     * other through the outer instance.
     */
    val selectedAdapter = Ada1111()
    val availableAdapter = Ada22()
    lateinit var itemTouchHelper: ItemTouchHelper
    var changed = false

    override fun onViewCreated() {
        super.onViewCreated()
        // Five columns; the lower grid uses the same span count.
        binding.firstRecyclerView.layoutManager = GridLayoutManager(context, 5)
        binding.firstRecyclerView.adapter = selectedAdapter
        selectedAdapter.setNewInstance(MenuConfig.getSelectedMenus())

        val callback = MyItemTouchHelperCallback()
        itemTouchHelper = ItemTouchHelper(callback)
        // Only the upper, selected grid is attached, so items in the available grid cannot be
        // dragged.
        itemTouchHelper.attachToRecyclerView(binding.firstRecyclerView)

        binding.textView.setOnClickListener { it ->
            TODO("")
        }

        binding.button.setOnClickListener {
        }

        binding.imageView.setOnClickListener {
            TODO("")
        }

        binding.secondRecyclerView.layoutManager = GridLayoutManager(context, 5)
        binding.secondRecyclerView.adapter = availableAdapter
        availableAdapter.setNewInstance(MenuConfig.getAvailableMenus())
    }


    inner class Ada1111 :
        BaseBindingAdapter<MenuViewItemBinding, MenuItemVo>() {
        init {
            // The tapped item is appended to the available list before it is removed here.
            // Removing by item rather than by position keeps the right entry even if positions
            // have shifted.
            setOnItemClickListener { adapter, view, position ->
                val item =
                    this.data[position]
                availableAdapter.addData(item)
                this.remove(item)
                this@MenuListPage.changed = true
            }
        }

        override fun convert(
            holder: VBViewHolder<MenuViewItemBinding>,
            itemVo: MenuItemVo
        ) {
            // Errors while binding are swallowed, so one bad item leaves its cell partly filled
            // instead of crashing the list. A null logo skips the image load.
            try {
                val binding = holder.vb
                binding.textView.text = itemVo.title
                itemVo.logo?.let {
                    Glide.with(context).load(it).into(binding.imageView)
                }
            } catch (e: Exception) {

            }
        }
    }

    inner class Ada22 :
        BaseBindingAdapter<MenuViewItemBinding, MenuItemVo>() {
        init {
            // The moved item is appended, so a newly selected item always lands last in the menu
            // order until it is dragged elsewhere.
            setOnItemClickListener { adapter, view, position ->
                val item =
                    this.data[position]
                selectedAdapter.addData(item)
                this.remove(item)
                this@MenuListPage.changed = true
            }
        }

        override fun convert(
            holder: VBViewHolder<MenuViewItemBinding>,
            item: MenuItemVo
        ) {
            // Same binding as the selected adapter: title text, plus the logo when one is present,
            // with errors swallowed.
            try {
                val binding = holder.vb
                binding.textView.text = item.title
                item.logo?.let {
                    Glide.with(context).load(it).into(binding.imageView)
                }
            } catch (e: Exception) {

            }
        }
    }
}
