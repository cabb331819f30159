/*
 * Settings page for choosing and ordering bottom navigation items. Two grids share one adapter
 * type: the upper grid shows actions not yet chosen, and the lower grid shows the chosen ones
 * loaded from BottomNavConfig. Tapping an item moves it to the other grid, dragging reorders the
 * chosen grid, and the ok button saves the chosen list in its current order. onCreateView must run
 * before onViewCreated because it sets the binding that the setup uses.
 */
package com.obtezo.bbrowser.module.bottomnav.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obtezo.bbrowser.R
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BottomNavSettingPageBinding
import com.obtezo.bbrowser.databinding.BottomNavSettingRecItemBinding
import unnamed.TabManager2 as PageTab
import unnamed.BrowserTab as NavAction
import config.BottomNavConfig
import unnamed.ViewState as PageActionData
import unnamed.NavItem as BottomNavItem
import ui.BasePage
import java.util.Collections

class BottomNavSettingPage(
    context: Context,
    tab: PageTab,
    address: ViewGroup?,
    actionData: PageActionData?
) : BasePage(context, tab, address) {

    private lateinit var binding: BottomNavSettingPageBinding
    /**
     * Both grids use Ada1: availableAdapter feeds rec1 and selectedAdapter feeds rec2.
     */
    private val availableAdapter = Ada1()
    private val selectedAdapter = Ada1()


    override fun onCreate() {
        super.onCreate()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        val config = BottomNavConfig.getInstance()

        binding.rec1.apply {
            adapter = availableAdapter
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(this@BottomNavSettingPage.context, 5)
        }

        // Every action becomes a candidate item, then any whose type already appears in the saved
        // config is dropped. For example, if the saved types are 1 and 3, the upper grid shows all
        // the other actions.
        val allItems = NavAction.values().map { BottomNavItem(it.id, it.span, 24, null) }.toMutableList()
        allItems.removeAll { item -> config.getItems().any { it.type == item.type } }
        availableAdapter.setNewInstance(allItems)
        // Tapping a candidate appends it to the end of the chosen grid.
        availableAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? BottomNavItem ?: return@setOnItemClickListener

            // 从可用列表移除
            availableAdapter.remove(item)
            // 添加到已选列表
            selectedAdapter.addData(item)
        }

        binding.rec2.apply {
            adapter = selectedAdapter
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(this@BottomNavSettingPage.context, 5)
        }

        selectedAdapter.setNewInstance(config.getItems())

        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? BottomNavItem ?: return@setOnItemClickListener
            // The item goes back into the candidate grid at the first slot whose type is greater,
            // or at the end if none is. With candidate types 1, 4 and 7, a returned type 5 lands
            // at index 2. This keeps ascending order when the list already has it.
            selectedAdapter.remove(item)

            // 按顺序插入到可用列表中
            val insertPosition = availableAdapter.data.indexOfFirst { it.type > item.type }.takeIf { it != -1 }
                ?: availableAdapter.data.size
            availableAdapter.addData(insertPosition, item)
        }


        binding.ok.setOnClickListener {
            val data= config
            // Only selectedAdapter.data is saved, so the order left by dragging is the order that
            // gets stored.
            data.save(selectedAdapter.data)

        }


        // Dragging is allowed in all four directions, and the zero swipe flag turns swiping off.
        // The helper is attached only to the chosen grid.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition
                // Removing and then inserting moves one item. For example, from 0 to 2 turns A, B,
                // C, D into B, C, A, D, which matches notifyItemMoved(0, 2).
                selectedAdapter.data.add(to, selectedAdapter.data.removeAt(from))
                selectedAdapter.notifyItemMoved(
                    from,
                    to
                )
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 不处理滑动删除
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.rec2)


    }


    override fun onCreateView(parent: ViewGroup): View {
        binding = BottomNavSettingPageBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun pageType(): Int = 32

    override fun title(): String = "底部工具栏菜单设置"

    fun getKey(): String? = "b.bottomnav.setting"


    /**
     * Looks up each item's label and icon through NavAction.fromId. The page-manage item also
     * shows a tip badge.
     */
    class Ada1 : BaseBindingAdapter<BottomNavSettingRecItemBinding, BottomNavItem>() {
        override fun convert(holder: VBViewHolder<BottomNavSettingRecItemBinding>, item: BottomNavItem) {
            val binding = holder.vb
            // requireViewById throws if a view id is not found, and the catch below only prints
            // the stack trace.
            try {
                if (item.type == NavAction.page_manage.id) {
                    binding.root.requireViewById<TextView>(R.id.tipView).visibility = View.VISIBLE
                    binding.root.requireViewById<TextView>(R.id.tipView).text = "8"
                } else {
                    binding.root.requireViewById<TextView>(R.id.tipView).visibility = View.GONE
                }
                // Glide is called only when the lookup returns an icon.
                if (NavAction.fromId(item.type)?.icon != null) {
                    Glide.with(context).load(NavAction.fromId(item.type)?.icon).into(binding.root.requireViewById<ImageView>(R.id.image2))
                }
                binding.root.requireViewById<TextView>(R.id.textView8).text = NavAction.fromId(item.type)?.label
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
