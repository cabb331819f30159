/*
 * Serves as one click listener whose kind picks one of fourteen actions, with state and second as
 * that action's two inputs, cast to the types the branch expects. The actions include moving a
 * dock bar, selecting a tab, a task-database call followed by removing a list item, and building a
 * download menu. Others start an activity-result launcher, open a list dialog, run a user script,
 * close popups and dialogs, act on a snackbar, start an app, set a slider or choose a user agent.
 * Each branch returns after its own work, so a click runs exactly one action.
 */
package unnamed
import unnamed.DownloadMenuAction as DownloadToolAction
import androidx.room.util.performBlocking
import androidx.activity.result.ActivityResultLauncher
import bz.download.DownloadRoomHelper

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bz.skin.LinearLayout

import com.obtezo.bbrowser.base.adapter.VBViewHolder

import java.util.Objects

import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView
import module.setting.view.SettingItemViewKT
import module.tab.PageSearchTool
import module.webpage.start_app.StartAppView

import view.Slider

/**
 * If state or second does not match the types the chosen kind casts to, the click throws
 * ClassCastException.
 */
class ClickHandler(val kind: Int, val state: Any, val second: Any) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (this.kind) {
      0 -> {
        val k = this.state as DockBar
        val c: View = (this.second as DockBarBinding).arrow as AppCompatImageView
        val b: View = (k.binding as DockBarBinding).bar as LinearLayout
        val params = b.layoutParams as FrameLayout.LayoutParams
        // moves the bar between the bottom (80) and the top (48) edge and turns the arrow with it
        if (params.gravity == 80) {
          params.gravity = 48
          c.rotationX = 0.0f
        } else {
          params.gravity = 80
          c.rotationX = 180.0f
        }
        b.layoutParams = params

        return
      }
      1 -> {
        (this.state as BaseBreadCrumbsNavigationView).selectTab((this.second as VBViewHolder<*>).adapterPosition)

        return
      }
      2 -> {
        // The task goes to the dao call in a one-element array; performBlocking runs it on the
        // clicking thread inside a write transaction, and only after it returns is the item
        // removed from the adapter.
        val fts = arrayOfNulls<DownloadTask>(1)
        val et = this.state as FileItem
        val rq1 = this.second as DownloadingAdapter
        val au = ((DownloadRoomHelper.databaseLazy as Lazy<*>).value as DownloadRoomHelper).taskDao()
        fts[0] = et.task
        performBlocking(au.__db, false, true, DispatchLambda2(14, au, fts))

        rq1.remove(et)

        return
      }
      3 -> {
        val tool = this.state as PageSearchTool
        val st = this.second as DownloadPage
        // The menu is anchored to the clicked view; a null view throws here before any item is
        // added.
        val ji1 = MenuController(Objects.requireNonNull(view), null, 6)

        ji1.addMenuItem(
          "全部开始", DownloadToolAction(tool, 0)
        )
        ji1.addMenuItem(
          "全部暂停", DownloadToolAction(tool, 1)
        )
        ji1.addMenuItem(
          "工作目录", DownloadToolAction(tool, 2)
        )
        ji1.addMenuItem(
          Preconditions2.getString(com.obtezo.bbrowser.R.string.add_download),
          DownloadToolAction(tool, 3)
        )
        ji1.addMenuItem("下载设置", DownloadSettingsAction(0))
        // The clear-all item is offered only while the page's adapter holds items.
        if (!st.getAdapter().items.isEmpty()) {
          ji1.addMenuItem("清空所有数据", DownloadPageAction(st, 2))
        }
        ji1.showOrDismissPopup()

        return
      }
      4 -> {
        (this.state as ActivityResultLauncher<String>).launch(this.second as String)

        return
      }
      5 -> {
        val kf = this.state as ColorFilterProvider
        val context = this.second as Context

        val ws = DialogBuilder(context, 14).apply {
          val view = RecyclerView(context, null).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter comes from kf's lazy holder, so each opening of the dialog shows the
            // same instance; a touch helper built on PageMenuCallback kind 19 is attached to the
            // list.
            adapter = (kf.adapterLazy as Lazy<*>).value as AdapterBase

            androidx.recyclerview.widget.ItemTouchHelper(TouchCallback(PageMenuCallback(19, kf))).attachToRecyclerView(this)
          }

          setView(view)

          setNegativeButton(com.obtezo.bbrowser.R.string.setting, null, ButtonStyle(22))
          setPositiveButton(null, com.obtezo.bbrowser.R.string.confirm)
          show()
        }

        // The dialog is stored on kf before EventRouterTask kind 7 is launched on the tab manager.
        kf.dialog = ws

        StringUtils.launch(TabManager.instance, EventRouterTask(kf, null, 7))

        return
      }
      6 -> {
        val kc = this.state as ScriptMenuState
        val xh = this.second as GmScript

        // runs the script wrapped in an immediately invoked function
        (kc.tab as BrowserTab2).webView?.evaluateJavascript(
          (
            """
                    ;(() => {
                      ${xh.webviewConfig.userScript}
                    })();
                """
          ).trimIndent(),
          ScriptCallback(2, xh))

        return
      }
      7 -> {
        val je = this.state as () -> Any?
        val g = this.second as PopupHolder

        // The popup stays open when the lambda returns false.
        if (je() as Boolean) {
          g.popup.dismiss()
        }

        return
      }
      8 -> {
        val le = this.state as (Any?) -> Any?
        val kt = this.second as SettingItemViewKT

        le(kt)

        return
      }
      9 -> {
        val ws: DialogBuilder = this.state as SiteInfoDialog
        val s = this.second as String

        OptionsResolver.navigate(Destination.bookmark_and_history, null, DbTask(17, s), 1)
        // The dialog closes only after the navigation has been requested.
        ws.dismiss()

        return
      }
      10 -> {
        val bar = this.state as ActionSnackbar

        (this.second as View.OnClickListener).onClick(view)
        // The wrapped listener runs first; the snackbar is then closed with the action event, so
        // its callbacks see an action dismissal rather than a timeout or swipe.
        bar.dismissWithEvent(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)

        return
      }
      11 -> {
        val view2 = this.state as StartAppView

        view2.startApp(this.second as Context, view2.target)
        view2.dismiss()

        return
      }
      12 -> {
        val dq1 = this.state as TextZoomBinding
        val iw = this.second as ValuePair

        (dq1.slider as Slider).setValue((iw.second as Number).toFloat())

        return
      }
      else -> {
        val xk = this.state as UaPickerDialog
        val dj = this.second as UserAgent

        // adapter is read as an optional callback that takes the chosen agent.
        val h = xk.adapter as ((Any?) -> Any?)?
        if (h != null) {
          h(dj)
        } else {
          // no callback: store the choice and reload the current web page
          val a = dj.id
          // A null id is stored as -1.
          SettingsKeys.nowUserAgent.set(a ?: -1L)
          val d = TabManager.instance.currentTab as TabManager2?
          val yp = d?.currentTab
          // Only a BrowserPage reloads; if there is no tab manager or the page is of another type,
          // the setting is just saved.
          if (yp is BrowserPage) {
            yp.reload()
          }
        }

        // Runs on both paths, so the dialog always closes after a choice.
        xk.dismiss()

        return
      }
    }
  }
}
