/*
 * Runs a two-way sync of home-screen icons between the local Room table and the remote
 * HomeItemSyncAPI while a loading dialog is shown. fullSync pulls the remote list and compares it
 * with local rows. A single conflict prompts the user to pick a merge path; with no conflict,
 * remote rows are simply inserted locally. It then queues remote duplicates for deletion and
 * local-only rows for upload, and sends update, delete and add calls in that order. The private
 * helpers only write to the DAO or fill the lists that fullSync passes in.
 */
package com.obtezo.bbrowser.module.home.localhome.sync

import a7.d_2
import android.annotation.SuppressLint
import android.content.Context
import background.BackgroundRunner
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.home.localhome.event.RefreshHomeIconEvent
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import com.obtezo.bbrowser.module.home.localhome.sync.hvo.HomeIconHO
import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVO
import debug.DebugPrinter
import dialog.ChoiceDialogBlock
import dialog.DialogOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import loading.LoadingDialog
import toast.ToastUtil

object HomeItemSyncHelper {
  @SuppressLint("SuspiciousIndentation")
  @Suppress("KotlinConstantConditions", "UNREACHABLE_CODE")
  suspend fun fullSync(
    tipSucces: Boolean = true, context: Context = AppState.instance!!.appContext
  ) {
    // The dialog is built and shown on the main thread before the try block, so the finally block
    // can always dismiss it, even when the sync fails.
    val loading = withContext(Dispatchers.Main) {
      // 主线程中显示 Loading
      LoadingDialog(context).apply {
        builder.setCancelable(true)
        setTitle("同步主页图标")
        setMessage("请稍后...")
        builder.show()
      }
    }
    try {
      // 拉取远程数据
      val pulled = HomeItemSyncAPI.pull()?.getOrNull().apply { DebugPrinter.print(this) }

      //远端主页数据
      val hoList = mutableListOf<HomeIconHO>()
      // If the pull returns null or a failed result, hoList stays empty and the sync treats the
      // remote side as having no icons.
      pulled?.let { hoList.addAll(it) }
      //需要上传数据
      val voPushList = mutableListOf<HomeIconVO>()
      //相同数据
      val voDelList = mutableListOf<HomeIconVO>()
      //差异数据
      val voUpdateList = mutableListOf<HomeIconVO>()

      val localData = HomeItemRoomHelper.getInstance().dao().API_getAllAPIList()

      // A conflict is a remote item that matches a local row by bid, or by both title and url, and
      // differs in at least one synced field. any stops at the first conflict, so at most one
      // dialog is shown per sync.
      if (hoList.isNotEmpty()) {
        // 比较数据
        val merged = localData.any { voItem ->
          val firstHoItem = hoList.firstOrNull { ho ->
            (voItem.bid == ho.bid || (voItem.title == ho.title && voItem.url == ho.url)) &&
              (voItem.pbid != ho.pbid || voItem.title != ho.title || voItem.url != ho.url || voItem.weight != ho.weight || voItem.logoUrl != ho.logoUrl || voItem.bgColor != ho.bgColor || voItem.fontColor != ho.fontColor)
          }
          if (firstHoItem != null && (voItem.bid == firstHoItem.bid || (voItem.title == firstHoItem.title && voItem.url == firstHoItem.url))) {
            if (voItem.pbid != firstHoItem.pbid || voItem.title != firstHoItem.title || voItem.url != firstHoItem.url || voItem.weight != firstHoItem.weight || voItem.logoUrl != firstHoItem.logoUrl || voItem.bgColor != firstHoItem.bgColor || voItem.fontColor != firstHoItem.fontColor) {
              val dialog = DialogOptions().apply { this.context = context }
              val result = withContext(
                Dispatchers.Main,
                ChoiceDialogBlock(
                  null,
                  dialog,
                  "'主页图标' 云端与本地数据冲突",
                  "请选择合并方式，\n1.以本地数据为准（本地覆盖云端）\n2.以云端数据为准（云端覆盖本地）"
                )
              )
              // Choice 1 rewrites local rows from remote data. Choice 2 updates matching local
              // rows and queues them for a remote update. Any other value changes nothing, but the
              // sync still counts as merged.
              when (result.toInt()) {
                1 -> mergeWithCloud(hoList, localData)
                2 -> mergeWithLocal(hoList, localData, voUpdateList)
              }

              return@any true
            }
          }
          false
        }
        // This runs only when no conflict was found, so plain remote rows are inserted locally
        // without asking.
        if (!merged) remoteData2LocalDB(hoList)
      } else {
        remoteData2LocalDB(hoList)
      }
//去除重复
      val hoMap = hashMapOf<HomeIconHOKey, Int>()
      // Occurrences are counted per (title, url). For example, three remote items sharing a pair
      // give a count of 3, and only the last of them is queued for remote deletion by bid.
      hoList.forEach {
        val key = HomeIconHOKey(it.title, it.url)
        hoMap[key] = (hoMap[key] ?: 0) + 1
      }
      hoMap.any {
        if (it.value > 1) {
          hoList.lastOrNull { aa ->
            aa.title == it.key.title && aa.url == it.key.url
          }?.also { aa ->
            voDelList.add(HomeIconVO().apply { bid = aa.bid })
          }
        }
        return@any false
      }
// 检查本地是否有云端没有的数据，有则上传
      findNeedPushRemoteData(hoList, voPushList)

      // A null response or anything other than true throws, which skips the later calls, the toast
      // and the refresh event.
      if (voUpdateList.isNotEmpty() && HomeItemSyncAPI.update(voUpdateList)?.getOrNull() != JsonPrimitive(true)) throw RuntimeException()
      if (voDelList.isNotEmpty() && HomeItemSyncAPI.delete(voDelList)?.getOrNull() != JsonPrimitive(true)) throw RuntimeException()
      if (voPushList.isNotEmpty() && HomeItemSyncAPI.add(voPushList)?.getOrNull() != JsonPrimitive(true)) throw RuntimeException()

      if (tipSucces) ToastUtil.show("'主页图标' 同步完成")
      d_2.b().f(RefreshHomeIconEvent())
    } catch (e: Throwable) {
      // Errors are swallowed with no message, but local database writes made earlier are kept.
      return
    } finally {
      withContext(Dispatchers.Main) { loading.dismiss() }
    }
  }

  // 比较数据
  private fun mergeWithLocal(
    hoList: MutableList<HomeIconHO>,
    localData: List<HomeIconVO>,
    voUpdateList: MutableList<HomeIconVO>
  ) {
    // Unlike the conflict check, this match ignores logoUrl. A matched row takes the remote bid so
    // the queued update targets the same remote record.
    hoList.forEach {
      localData.firstOrNull { voItem ->
        (voItem.bid == it.bid || (voItem.title == it.title && voItem.url == it.url)) &&
          (voItem.pbid != it.pbid || voItem.title != it.title || voItem.url != it.url || voItem.weight != it.weight || voItem.bgColor != it.bgColor || voItem.fontColor != it.fontColor)
      }?.also { voItem ->
        voItem.bid = it.bid
        HomeItemRoomHelper.getInstance().dao().API_up(voItem)
        voUpdateList.add(voItem)
      } ?: HomeItemRoomHelper.getInstance().dao().API_add(HomeIconVO().apply {
        title = it.title
        url = it.url
        weight = it.weight
        fontColor = it.fontColor
        bgColor = it.bgColor
        bid = it.bid
        pbid = it.pbid
        isFolder = it.isFolder
        iconType = it.iconType
      })
    }
  }

  // 比较数据
  private fun mergeWithCloud(hoList: MutableList<HomeIconHO>, localData: List<HomeIconVO>) {
    // Every remote item is inserted. A matching local row that differs is deleted first, so it is
    // replaced rather than duplicated.
    hoList.forEach {
      localData.firstOrNull { voItem ->
        (voItem.bid == it.bid || (voItem.title == it.title && voItem.url == it.url)) &&
          (voItem.pbid != it.pbid || voItem.title != it.title || voItem.url != it.url || voItem.weight != it.weight || voItem.logoUrl != it.logoUrl || voItem.bgColor != it.bgColor || voItem.fontColor != it.fontColor)
      }?.also { voItem ->
        HomeItemRoomHelper.getInstance().dao().API_del(voItem)
      }
      HomeItemRoomHelper.getInstance().dao().addIcon(
        it.title,
        it.url,
        it.bgColor,
        it.fontColor,
        it.iconType.toInt(),
        it.logoUrl,
        it.weight.toLong(),
        it.bid,
        it.pbid,
        it.isFolder,
        false,
        false
      )

    }
  }

  // 检查本地是否有云端没有的数据，有则上传
  private fun findNeedPushRemoteData(
    hoList: MutableList<HomeIconHO>, voPushList: MutableList<HomeIconVO>
  ) {
    // The table is read again after merging, so rows just copied from remote carry remote bids and
    // are not uploaded again.
    voPushList.addAll(HomeItemRoomHelper.getInstance().dao().API_getAllAPIList()
      .filter { voItem -> hoList.none { voItem.bid == it.bid } })
  }

  private fun remoteData2LocalDB(hoList: List<HomeIconHO>) {
    hoList.forEach {
      // Rows without a title or url are skipped rather than stored.
      if (it.title != null && it.url != null) {
        HomeItemRoomHelper.getInstance().dao().addIcon(
          it.title,
          it.url,
          it.bgColor,
          it.fontColor,
          it.iconType.toInt(),
          it.logoUrl,
          it.weight.toLong(),
          it.bid,
          it.pbid,
          it.isFolder,
          false,
          false
        ) { }
      }
    }
  }

  /**
   * Runs fullSync with its defaults (toast on, application context) through BackgroundRunner,
   * without suspending the caller.
   */
  fun fullsyncOnThread() {
    BackgroundRunner.launch {
      fullSync()
    }
  }
}

/**
 * Data-class equality on title and url lets this key group remote duplicates in the counting map.
 */
private data class HomeIconHOKey(var title: String, var url: String)
