/*
 * A page that creates or edits a group search engine: a SearchEngine with engineType 1 whose child
 * engines are stored as JSON in urlListStr. The init step reads the "engine" param, and if it is
 * missing it starts a new engine. initView loads the child list into EngineAdapter and copies each
 * text-field edit straight into the engine. On back, outHandle first leaves edit mode, then offers
 * to save if key() differs from the value captured at construction. saveEngine checks the input,
 * adds or updates the engine through SearchEngineRoomHelper, and closes the tab.
 */
package com.obtezo.bbrowser.module.searchengine.group_engine

import actions.EngineToggleListener
import adapters.BaseAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import clicks.PageClickListener
import com.alibaba.fastjson.JSON
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.SearchEngineAddItemBinding
import com.obtezo.bbrowser.databinding.SearchGroupEnginePageBinding
import com.obtezo.bbrowser.module.abp.page.IndexClickListener
import com.obtezo.bbrowser.module.javascript.adapter.ItemClickListener
import com.obtezo.bbrowser.module.javascript.adapter.ItemLongClickListener
import com.obtezo.bbrowser.module.search_engine.room.SearchEngineRoomHelper
import unnamed.ViewState as PageParams
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import com.obtezo.bbrowser.util.ToastUtil
import com.obtezo.bbrowser.module.searchengine.vo.ChildEngineVO as EngineItem
import com.obtezo.bbrowser.module.searchengine.vo.SearchEngineVO as SearchEngine
import com.obtezo.bbrowser.module.searchengine.vo.getDataUUID as key
import recycler.ClickListener
import watcher.SimpleTextWatcher

// 添加聚合搜索引擎
class SearchGroupEnginePage(
  context: BrowserActivity,
  pageTab: PageTab,
  params: PageParams?,
) : BasePage(context, pageTab, params) {
  var engine: SearchEngine? = null

  /**
   * isNew is fixed in init. It picks the page title and whether saveEngine inserts or updates.
   */
  private val isNew: Boolean

  /**
   * The value of key() taken at construction. outHandle compares it with the current key() to
   * decide whether to ask about saving.
   */
  private val originalKey: String

  lateinit var vb: SearchGroupEnginePageBinding
  val adapter = EngineAdapter()
  val placeholder = Placeholder()
  /**
   * When true, rows show their action buttons instead of the preload switch. outHandle clears it
   * on back.
   */
  var editMode = false

  init {
    // params must not be null, or the !! throws. A missing "engine" entry casts to null, which
    // means a new engine.
    engine = params!!.get("engine") as SearchEngine?
    if (engine == null) {
      isNew = true
      engine = SearchEngine().apply { this.engineType = 1 }
    } else {
      isNew = false
    }
    originalKey = engine?.key().toString()
  }

  override fun outHandle(): Boolean {
    // While edit mode is on, back only clears every row's selection and rebinds the rows, then
    // returns true.
    if (editMode) {
      editMode = false
      for (item in adapter.items) {
        item.isSelect = false
      }
      adapter.notifyDataSetChanged()
      return true
    }
    // If key() still matches originalKey, this returns false and the page does not intercept back.
    if (originalKey != engine?.key()) {
      // Save runs saveEngine, which closes the tab only if the checks pass. Don't save closes the
      // tab at once. Keep editing just dismisses the dialog.
      MaterialAlertDialogBuilder(PageContext.getContext())
        .setTitle("是否保存？")
        .setPositiveButton("保存") { _, _ -> saveEngine() }
        .setNegativeButton("不保存") { _, _ -> pageTab.closeTab(this@SearchGroupEnginePage) }
        .setNeutralButton("继续编辑", null)
        .show()
      return true
    }
    return false
  }

  override fun code(): Int {
    return 17
  }


  fun getPageKey(): String? {
    return "b:search.group.engine"
  }

  override fun onShow() {
    super.onShow()
  }

  override fun onCreateView(layout: FrameLayout): View {
    vb = SearchGroupEnginePageBinding.inflate(LayoutInflater.from(PageContext.getContext()), layout, false)
    return vb.root
  }

  override fun getTitle(): String {
    return if (isNew) "添加聚合搜索引擎" else "编辑聚合搜索引擎"
  }

  override fun initView() {
    super.initView()
    with(vb) {
      recyclerView.setAdapter(this@SearchGroupEnginePage.adapter)
      // init guarantees engine is non-null here. The list from getUrlList becomes adapter.items,
      // which the rows edit and saveEngine serializes.
      adapter.setNewInstance(engine!!.getUrlList())
      titleTextView.setText(this@SearchGroupEnginePage.getTitle())
      if (!isNew) {
        engine?.let {
          firstInputEditText.setText(it.title)
          secondInputEditText.setText(it.remark)
        }
      }
      // The watchers are added after the fields are prefilled, so the setText calls above do not
      // write back into engine.
      firstInputEditText.addTextChangedListener(SimpleTextWatcher {
        engine?.title = it.toString()
      })
      secondInputEditText.addTextChangedListener(SimpleTextWatcher {
        engine?.remark = it.toString()
      })
      firstButton.setOnClickListener(PageClickListener(this@SearchGroupEnginePage, 27))
      secondButton.setOnClickListener(EngineToggleListener(this@SearchGroupEnginePage, 27))
    }
  }

  fun saveEngine() {
    val binding = vb
    val searchGroupEnginePage = this@SearchGroupEnginePage
    if (isNew) {
      // 添加
      val title = binding.firstInputEditText.text.toString()
      val remark = binding.secondInputEditText.text.toString()
      // The predicate trims every char up to and including space, so a title of only spaces counts
      // as empty.
      if (title.trim { it <= ' ' } == "") {
        ToastUtil.show("请输入完整参数")
        return
      }
      // A new group needs at least 2 children: with 1 item the toast shows and the page stays
      // open. An update needs only 1 (see the update branch).
      if (adapter.items.size < 2) {
        ToastUtil.show("至少需要保留2个子引擎")
        return
      } else {
        // A fresh SearchEngine is built from the field text and the current items. It replaces the
        // page's engine and is then passed to add.
        SearchEngine().apply {
          this.engineType = 1
          this.title = title
          this.remark = remark
          searchGroupEnginePage.engine = this
          this.urlListStr = JSON.toJSONString(adapter.items)
        }.let { SearchEngineRoomHelper.get().add(it) }
      }
      pageTab.closeTab(this@SearchGroupEnginePage)
    } else {
      // 更新
      val title = binding.firstInputEditText.text.toString()
      val remark = binding.secondInputEditText.text.toString()
      if (title.trim { it <= ' ' } == "") {
        ToastUtil.show("请输入完整参数")
        return
      }
      // With 0 items the update is refused, and the page stays open.
      if (adapter.items.size == 0) {
        ToastUtil.show("至少需要保留1个子引擎")
        return
      }
      searchGroupEnginePage.engine!!.title = title
      searchGroupEnginePage.engine!!.remark = remark
      searchGroupEnginePage.engine!!.urlListStr = JSON.toJSONString(adapter.items)
      val helper = SearchEngineRoomHelper.get()
      val current = searchGroupEnginePage.engine!!
      // The timestamp is set right before update, so the stored row shows this save time.
      current.updateTime = System.currentTimeMillis()
      helper.update(current)
      pageTab.closeTab(this@SearchGroupEnginePage)
    }
  }

  inner class Placeholder

  inner class EngineAdapter : BaseAdapter<EngineItem, SearchEngineAddItemBinding>(null) {
    override fun convert(holder: VBViewHolder<SearchEngineAddItemBinding>, item: EngineItem) {
      val binding = holder.vb as SearchEngineAddItemBinding
      binding.name.text = item.title
      binding.zs.text = item.remark
      binding.urlRules.text = item.url
      binding.withdrawButton.setOnClickListener(IndexClickListener(12))
      // The buttons' visibility depends on editMode at bind time, so changing editMode needs a
      // rebind, as outHandle does with notifyDataSetChanged.
      if (editMode) {
        binding.withdrawButton.visibility = View.VISIBLE
        binding.addButton.visibility = View.VISIBLE
        binding.backButton.visibility = View.VISIBLE
        binding.switchButton.visibility = View.GONE
      } else {
        binding.withdrawButton.visibility = View.GONE
        binding.addButton.visibility = View.GONE
        binding.backButton.visibility = View.GONE
        binding.switchButton.visibility = View.VISIBLE
      }
      // The listener is cleared before isChecked is set. Otherwise a recycled view's old listener
      // would fire and write this item's state into the previous item.
      binding.switchButton.setOnCheckedChangeListener(null)
      binding.switchButton.isChecked = item.preload
      binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
        with(item)
        {
          this.preload = isChecked
        }
        // The JSON is rewritten right away, so a preload toggle reaches engine.urlListStr without
        // waiting for save.
        syncUrlList()
      }
      binding.root.setOnLongClickListener(
        ItemLongClickListener(
          1,
          this@SearchGroupEnginePage,
          item
        )
      )
      binding.root.setOnClickListener(
        ItemClickListener(
          this@SearchGroupEnginePage, 3, item, holder
        )
      )
      binding.withdrawButton.setOnClickListener(ClickListener(19, this@SearchGroupEnginePage, item))
      binding.addButton.setOnClickListener(EngineActionListener(holder, this@EngineAdapter, this@SearchGroupEnginePage, item))
      binding.backButton.setOnClickListener(EngineClickListener(holder, this@EngineAdapter, this@SearchGroupEnginePage, item))
    }

    //同步到实体类
    fun syncUrlList() {
      // This does nothing when engine is null. Otherwise it replaces urlListStr with the JSON of
      // the current items.
      engine?.apply {
        urlListStr = JSON.toJSONString(adapter.items)
      }
    }

  }
}
