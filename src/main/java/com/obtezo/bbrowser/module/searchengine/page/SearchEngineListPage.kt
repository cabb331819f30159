/*
 * Shows the stored search engines in a list page that has a normal mode and an edit mode.
 * createView inflates the binding, and onViewCreated then hides two header controls, attaches the
 * Ada adapter, fills it from SearchEngineRoomHelper.getAll() and wires the header click actions.
 * onShow reloads the same list each time the page appears. Ada reads editMode and selectedEngine
 * on every row bind, so those two fields decide which row controls show and which switch is on.
 * exitEditMode restores the header, clears every engine's isSelect flag and rebinds all rows.
 */
package com.obtezo.bbrowser.module.searchengine.page

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.SearchEngineListPageBinding
import com.obtezo.bbrowser.databinding.SearchEngineSettingItemBinding
import com.obtezo.bbrowser.module.abp.page.PageClickListener
import com.obtezo.bbrowser.module.searchengine.group_engine.EngineClickListener
import com.obtezo.bbrowser.module.searchengine.room.SearchEngineRoomHelper
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import com.obtezo.bbrowser.module.tab.PageParams
import com.obtezo.bbrowser.module.tab.PageTab
import com.obtezo.bbrowser.module.bookmark_and_history.history.adapter.HistoryCheckedListener
import entity.SearchEngine
import pages.PageType
import recycler.RecyclerViewAdapter

class SearchEngineListPage(
    context: BrowserActivity,
    pageTab: PageTab,
    pageParams: PageParams?
) : BasePage(context, pageTab, pageParams) {

    /**
     * Assigned only in createView, so exitEditMode and onViewCreated must run after it or they
     * throw UninitializedPropertyAccessException.
     */
    lateinit var vb: SearchEngineListPageBinding

    /**
     * Ada reads this on every bind, so after it changes the rows must be rebound, as exitEditMode
     * does with notifyDataSetChanged.
     */
    var editMode = false

    override fun isEditMode(): Boolean {
        return editMode
    }

    override fun exitEditMode() {
        editMode = false
        vb.c.visibility = View.GONE
        vb.d.visibility = View.GONE
        vb.b.visibility = View.VISIBLE

        // Each item is cast to SearchEngine, which throws if another type is present. Clearing
        // isSelect makes every row's b checkbox start unchecked the next time edit mode shows it.
        adapter.b.forEach {
            (it as SearchEngine).isSelect = false
        }
        adapter.notifyDataSetChanged()
    }

    override fun createView(viewGroup: FrameLayout): View {
        vb = SearchEngineListPageBinding.inflate(LayoutInflater.from(PageContext.getContext()), viewGroup, false)
        return vb.root
    }

    override fun getPageType(): PageType {
        return PageType.search_engine_list
    }

    val adapter = Ada()
    /**
     * Read once when the page is built, so a later change of the current engine shows up in the
     * switches only if this field is reassigned.
     */
    var selectedEngine: SearchEngine =
        SearchEngineRoomHelper.getInstance().getCurrentEngine()

    /**
     * Reloading on each show brings in engines that were added or changed while the page was
     * hidden.
     */
    override fun onShow() {
        super.onShow()
        adapter.u(
            SearchEngineRoomHelper.getInstance().getAll()
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        vb.g.text = "搜索引擎列表"

        vb.d.visibility = View.GONE
        vb.c.visibility = View.GONE

        vb.f.adapter = adapter

        adapter.u(
            SearchEngineRoomHelper.getInstance().getAll()
        )

        // vb.c and vb.d share ReloadEnginesAction, told apart only by the second argument 0 or 1.
        // vb.b and vb.e do the same with EngineItemAction.
        vb.c.setOnClickListener(ReloadEnginesAction(this, 0))

        vb.b.setOnClickListener(EngineItemAction(this, 0))

        vb.d.setOnClickListener(ReloadEnginesAction(this, 1))

        vb.e.setOnClickListener(EngineItemAction(this, 1))
    }

    inner class Ada : RecyclerViewAdapter(null) {
        override fun f(baseViewHolder: BaseViewHolder, engine: Any?) {
            baseViewHolder as VBViewHolder
            engine as SearchEngine
            (baseViewHolder.vb as SearchEngineSettingItemBinding).run {
                engine.title?.let {
                    f.text = it
                }

                // Only engineType 1 gets the blue aggregate-engine label. Any other value, 0
                // included, gets the grey web-engine label.
                if (engine.engineType == 1) {
                    d.text = "聚合引擎"
                    d.setTextColor(i().resources.getColor(com.obtezo.bbrowser.R.color.blue))
                } else {
                    d.text = "网页引擎"
                    d.setTextColor(i().resources.getColor(com.obtezo.bbrowser.R.color.color999999))
                }

                // Edit mode shows the b checkbox and the c control and hides the e switch. Normal
                // mode does the reverse.
                if (editMode) {
                    b.visibility = View.VISIBLE
                    c.visibility = View.VISIBLE
                    e.visibility = View.GONE
                } else {
                    b.visibility = View.GONE
                    c.visibility = View.GONE
                    e.visibility = View.VISIBLE
                }

                // The old listener is removed before isChecked is set. For example, a row reused
                // from engine 3 to engine 5 would otherwise fire engine 3's listener when the
                // switch turns on for selectedEngine id 5.
                e.setOnCheckedChangeListener(null)
                e.isChecked = selectedEngine.id == engine.id

                e.setOnCheckedChangeListener(SearchEngineSwitchListener(this@SearchEngineListPage, engine, baseViewHolder, 0))

                // The same detach-set-reattach order keeps the bind from firing
                // HistoryCheckedListener for the value it is only displaying.
                b.setOnCheckedChangeListener(null)
                b.isChecked = engine.isSelect
                b.setOnCheckedChangeListener(HistoryCheckedListener(engine, 2))

                c.setOnClickListener(PageClickListener(13, this@Ada, engine))

                root.setOnClickListener(EngineClickListener(baseViewHolder, this@Ada, this@SearchEngineListPage, engine))

                root.setOnLongClickListener(EngineLongClickListener(baseViewHolder, this@Ada, this@SearchEngineListPage, engine))
            }
        }
    }

    // Callback that reloads all engines into the list
    inner class ReloadList : () -> Unit {
        override fun invoke() {
            adapter.u(
                SearchEngineRoomHelper.getInstance().getAll()
            )
        }
    }

    // Callback that removes one engine from the list
    inner class RemoveEngine : (SearchEngine) -> Unit {
        /**
         * Passes the engine itself to q, not an index.
         */
        override fun invoke(data: SearchEngine) {
            adapter.q(data)
        }
    }
}
