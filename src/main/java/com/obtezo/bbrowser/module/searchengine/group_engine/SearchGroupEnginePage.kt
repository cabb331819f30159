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
import com.obtezo.bbrowser.module.searchengine.room.SearchEngineRoomHelper
import com.obtezo.bbrowser.module.tab.PageParams
import com.obtezo.bbrowser.module.tab.PageTab
import com.obtezo.bbrowser.module.tab.impl.BasePage
import com.obtezo.bbrowser.module.tab.impl.PageContext
import com.obtezo.bbrowser.util.ToastUtil
import engines.EngineItem
import engines.SearchEngine
import ext.key
import recycler.ClickListener
import watcher.SimpleTextWatcher

// 添加聚合搜索引擎
class SearchGroupEnginePage(
  context: BrowserActivity,
  pageTab: PageTab,
  params: PageParams?,
) : BasePage(context, pageTab, params) {
  var engine: SearchEngine? = null

  private val isNew: Boolean

  private val originalKey: String

  lateinit var vb: SearchGroupEnginePageBinding
  private val adapter = EngineAdapter()
  val placeholder = Placeholder()
  var editMode = false

  init {
    // Params are required (the !! throws without them); no "engine" entry means the page adds a
    // new engine instead of editing one.
    engine = params!!.get(null, "engine") as SearchEngine?
    if (engine == null) {
      isNew = true
      engine = SearchEngine().apply { this.engineType = 1 }
    } else {
      isNew = false
    }
    // Snapshot taken after engine is guaranteed non-null; onBackPressed compares it with the
    // current key() to detect unsaved changes.
    originalKey = engine?.key().toString()
  }

  /**
   * Order matters: leaving edit mode consumes the first back press, a changed key() prompts to
   * save, and only otherwise is back left unhandled.
   */
  override fun onBackPressed(): Boolean {
    if (editMode) {
      editMode = false
      for (item in adapter.items) {
        item.isSelect = false
      }
      adapter.notifyDataSetChanged()
      return true
    }
    if (originalKey != engine?.key()) {
      MaterialAlertDialogBuilder(PageContext.getContext())
        .setTitle("是否保存？")
        .setPositiveButton("保存") { _, _ -> saveEngine() }
        .setNegativeButton("不保存") { _, _ -> pageTab.close() }
        .setNeutralButton("继续编辑", null)
        .show()
      return true
    }
    return false
  }

  override fun getPageId(): Int {
    return 17
  }


  override fun getPageKey(): String? {
    return "b:search.group.engine"
  }

  override fun onShow() {
    super.onShow()
  }

  override fun createView(layout: FrameLayout): View {
    vb = SearchGroupEnginePageBinding.inflate(LayoutInflater.from(PageContext.getContext()), layout, false)
    return vb.root
  }

  override fun getTitle(): String {
    return if (isNew) "添加聚合搜索引擎" else "编辑聚合搜索引擎"
  }

  override fun bindViews() {
    super.bindViews()
    with(vb) {
      recyclerView.setAdapter(this@SearchGroupEnginePage.adapter)
      // Safe to unwrap: init always assigns engine.
      adapter.setNewData(engine!!.getUrlList())
      titleText.setText(this@SearchGroupEnginePage.getTitle())
      if (!isNew) {
        engine?.let {
          titleEdit.setText(it.title)
          remarkEdit.setText(it.remark)
        }
      }
      // Edits are written into engine as they are typed, before any save.
      titleEdit.addTextChangedListener(SimpleTextWatcher {
        engine?.title = it.toString()
      })
      remarkEdit.addTextChangedListener(SimpleTextWatcher {
        engine?.remark = it.toString()
      })
      actionButton.setOnClickListener(PageClickListener(this@SearchGroupEnginePage, 27))
      toggleButton.setOnClickListener(EngineToggleListener(this@SearchGroupEnginePage, 27))
    }
  }

  fun saveEngine() {
    val binding = vb
    val searchGroupEnginePage = this@SearchGroupEnginePage
    // New engines need at least 2 sub-engines, updates only 1. For example, saving a new engine
    // with one item is rejected, but trimming an existing one down to one is accepted.
    if (isNew) {
      // 添加
      val title = binding.titleEdit.text.toString()
      val remark = binding.remarkEdit.text.toString()
      // Trimming every char <= ' ' rejects titles made only of spaces or control characters.
      if (title.trim { it <= ' ' } == "") {
        ToastUtil.show("请输入完整参数")
        return
      }
      if (adapter.items.size < 2) {
        ToastUtil.show("至少需要保留2个子引擎")
        return
      } else {
        // A fresh SearchEngine is inserted rather than the one the watchers edited, and engine is
        // repointed to it.
        SearchEngine().apply {
          this.engineType = 1
          this.title = title
          this.remark = remark
          searchGroupEnginePage.engine = this
          // Serializes the adapter's current order and preload flags.
          this.urlListStr = JSON.toJSONString(adapter.items)
        }.let { SearchEngineRoomHelper.getInstance().insert(it) }
      }
      pageTab.close()
    } else {
      // 更新
      val title = binding.titleEdit.text.toString()
      val remark = binding.remarkEdit.text.toString()
      if (title.trim { it <= ' ' } == "") {
        ToastUtil.show("请输入完整参数")
        return
      }
      if (adapter.items.size == 0) {
        ToastUtil.show("至少需要保留1个子引擎")
        return
      }
      searchGroupEnginePage.engine!!.title = title
      searchGroupEnginePage.engine!!.remark = remark
      searchGroupEnginePage.engine!!.urlListStr = JSON.toJSONString(adapter.items)
      val helper = SearchEngineRoomHelper.getInstance()
      val current = searchGroupEnginePage.engine!!
      current.updateTime = System.currentTimeMillis()
      helper.dao().update(current)
      pageTab.close()
    }
  }

  inner class Placeholder

  inner class EngineAdapter : BaseAdapter<EngineItem, VBViewHolder>(null) {
    override fun convert(holder: VBViewHolder, item: EngineItem) {
      val binding = holder.vb as SearchEngineAddItemBinding
      binding.titleText.text = item.title
      binding.remarkText.text = item.remark
      binding.urlText.text = item.url
      binding.deleteButton.setOnClickListener(IndexClickListener(12))
      // Edit mode swaps the delete, edit and move buttons in for the preload switch; onBackPressed
      // rebinds every row to swap them back.
      if (editMode) {
        binding.deleteButton.visibility = View.VISIBLE
        binding.editButton.visibility = View.VISIBLE
        binding.moveButton.visibility = View.VISIBLE
        binding.preloadSwitch.visibility = View.GONE
      } else {
        binding.deleteButton.visibility = View.GONE
        binding.editButton.visibility = View.GONE
        binding.moveButton.visibility = View.GONE
        binding.preloadSwitch.visibility = View.VISIBLE
      }
      binding.preloadSwitch.isChecked = item.preload
      binding.preloadSwitch.setOnCheckedChangeListener { _, isChecked ->
        with(item)
        {
          this.preload = isChecked
        }
        // Keeps engine's stored list in step with the toggled flag without waiting for save.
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
      binding.deleteButton.setOnClickListener(ClickListener(19, this@SearchGroupEnginePage, item))
      binding.editButton.setOnClickListener(EngineActionListener(holder, this@EngineAdapter, this@SearchGroupEnginePage, item))
      binding.moveButton.setOnClickListener(EngineClickListener(holder, this@EngineAdapter, this@SearchGroupEnginePage, item))
    }

    //同步到实体类
    fun syncUrlList() {
      engine?.apply {
        urlListStr = JSON.toJSONString(adapter.items)
      }
    }

  }
}
