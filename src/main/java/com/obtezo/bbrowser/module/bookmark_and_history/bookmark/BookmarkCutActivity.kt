/*
 * Lets the user browse bookmark folders as breadcrumb tabs, opening first a tab whose cache url is
 * "0". Each tab owns a BreadCache; loading it shows the loading dialog, and on success the result,
 * minus any entry held in the shared items list, replaces the adapter's data. Tapping a folder row
 * opens a new tab for it, and selecting a crumb or pressing back reloads that tab's folder. A
 * RefreshBookmarkEvent reloads the current tab without the dialog.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BookmarkCutActivityBinding
import com.obtezo.bbrowser.databinding.BookmarkItemBinding
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room.BookmarkEntity
import unnamed.LoadingDialog
import event.RefreshBookmarkEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookmarkCutActivity : BaseBindingActivity() {
  private val adapter = Ada()
  lateinit var progressDialog: LoadingDialog
  override fun finish() {
    super.finish()
    EventBus.getDefault().unregister(this)
  }

  override fun onDestroy() {
    // finish may already have unregistered, so only a still-registered activity is removed here.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    super.onDestroy()
  }

  companion object {
    @JvmField
    var items: MutableList<BookmarkEntity> = ArrayList()

    /**
     * Drops from the loaded list, in place, every entry equal to one in items, then shows the
     * rest; e.g. a folder of 5 entries with 2 of them in items shows 3.
     */
    @JvmStatic
    fun filterAndSet(ada: Ada, list: MutableList<BookmarkEntity>) {
      list.removeAll { it in items }
      ada.setNewInstance(list)
    }
  }

  override fun initViewBinding() = BookmarkCutActivityBinding.inflate(layoutInflater)

  /**
   * Cache of the strip's current tab; reading it before the first addTab would hit the
   * uninitialized nowTab.
   */
  private val breadCache: BreadCache
    get() = ((vb as BookmarkCutActivityBinding).breadCrumbsNavigationView.nowTab.cache as BreadCache)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
    progressDialog = LoadingDialog(this)

    (vb as BookmarkCutActivityBinding).recyclerView.adapter = adapter
    (vb as BookmarkCutActivityBinding).linearLayoutCompat.setOnClickListener(BookmarkCutClick(this, 0))
    (vb as BookmarkCutActivityBinding).linearLayoutCompat1.setOnClickListener(BookmarkCutClick(this, 1))
    (vb as BookmarkCutActivityBinding).linearLayoutCompat2.setOnClickListener(BookmarkCutClick(this, 2))
    (vb as BookmarkCutActivityBinding).breadCrumbsNavigationView.onSelectTab = object : TabSelectListener {
      // selectTab sets nowTab before calling this, so breadCache here is the newly selected tab's
      // cache.
      override fun onTabSelected(tab: BreadCrumbTab) {
        (breadCache.load(object : UICallback<MutableList<BookmarkEntity>> {
          override fun onCallback() {
            progressDialog.show()
          }

          override fun onSuccess(result: MutableList<BookmarkEntity>?) {
            progressDialog.dismiss()
            filterAndSet(adapter, result!!)
          }

          override fun onFailed(msg: String) {
            progressDialog.dismiss()
          }
        }))
      }

      override fun onTabRemoved(tab: BreadCrumbTab) {}
      override fun onTabAdded(tab: BreadCrumbTab) {}
    }

    addTab(getString(R.string.bookmarks), "0")
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if ((vb as BookmarkCutActivityBinding)
          .breadCrumbsNavigationView.canGoBack()) {
        val breadCrumbsNavigationView = (vb as BookmarkCutActivityBinding).breadCrumbsNavigationView
        // Post-decrement: the row at the old index is rebound, then selectTab moves to the
        // previous crumb, e.g. from 2 to 1. Tabs after it stay until the next addTab trims them.
        breadCrumbsNavigationView.ada.notifyItemChanged(breadCrumbsNavigationView.selectedIndex--)
        breadCrumbsNavigationView.selectTab(breadCrumbsNavigationView.selectedIndex)
        return true
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  fun addTab(title: String, url: String) {
    val tab = BreadCrumbTab()
    tab.title = title
    val breadCache = BreadCache()
    breadCache.url = url
    tab.cache = breadCache
    (vb as BookmarkCutActivityBinding).breadCrumbsNavigationView.addTab(tab)
    // The strip's addTab reports onTabAdded, which is empty here, not onTabSelected, so the new
    // tab's folder is loaded here.
    breadCache.load(object : UICallback<MutableList<BookmarkEntity>> {
      override fun onCallback() {
        progressDialog.show()
      }

      override fun onSuccess(result: MutableList<BookmarkEntity>?) {
        filterAndSet(adapter, result!!)
        progressDialog.dismiss()
      }

      override fun onFailed(msg: String) {
        progressDialog.dismiss()
      }
    })
  }

  inner class Ada : BaseBindingAdapter<BookmarkItemBinding, BookmarkEntity>(null) {

    override fun convert(
      holder: VBViewHolder<BookmarkItemBinding>,
      item: BookmarkEntity
    ) {
      try {
        val vb = (holder.vb as BookmarkItemBinding)
        // Folders get the directory icon with no tint and hide tv1; other rows load their icon
        // url, or fall back to the launcher background tinted with the primary color.
        if (item.isFolder) {
          vb.icon.imageTintList = null
          Glide.with(context).load(R.drawable.ic_action_directory)
            .into((vb.icon))
          vb.tv1.visibility = View.GONE
        } else {
          if (item.getIconUrl() != null) {
            Glide.with(context).load(item.getIconUrl()).placeholder(R.drawable.ic_launcher_background)
              .into((vb.icon))
            vb.icon.imageTintList = null
          } else {
            Glide.with(context).load(R.drawable.ic_launcher_background)
              .into((vb.icon))
            vb.icon.imageTintList = ColorStateList.valueOf(
              context.resources
                .getColor(R.color.primary)
            )
          }
          vb.tv1.visibility = View.VISIBLE
        }
        vb.tv2.text = item.url
        vb.tv1.text = item.title
        // Only folder rows react: the folder's bid becomes the new tab's cache url.
        vb.rootView
          .setOnClickListener {
            if (item.isFolder) {
              addTab(item.title, item.bid.toString())
            }
          }
        vb.checkBox.visibility = View.GONE
      } catch (ignored: Exception) {
      }
    }
  }

  /**
   * Delivered on the main thread; reloads the current tab without showing the loading dialog and
   * ignores failures.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRefreshNowBookmarkListEvent(ev: RefreshBookmarkEvent) {
    (breadCache.load(object : UICallback<MutableList<BookmarkEntity>> {
      override fun onCallback() {}
      override fun onSuccess(result: MutableList<BookmarkEntity>?) {
        filterAndSet(adapter, result!!)
      }

      override fun onFailed(msg: String) {
      }
    }))
  }
}
