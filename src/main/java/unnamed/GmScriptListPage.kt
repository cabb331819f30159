/*
 * Builds a scrolling column with an add button above a vertical list of script rows, and rebuilds
 * the rows from the database whenever the page is shown or a change is saved. Each row's tag holds
 * its GmScript. Its switch calls setEnabled, its name opens detail, and its delete button calls
 * delete. Database writes go through write, which runs the change on the IO dispatcher and then
 * rebuilds the list on the main thread, so the rebuild always follows the saved change.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user scripts list (Destination.gm_list, the menu's "User scripts"): every script of the
 * gm_script table (the columns the JS bridge's getGmScriptList reads). Each row: an on/off switch
 * (GmDB.updateScript with enabled, as the bridge's updateGmScript), the name and version, and delete
 * (GmDB.deleteScript, as deleteGmScript); a tap on the name opens the script's page (gm_detail). The add button asks for a script's address and installs
 * it (ScriptUtils.parseScript, as installGmScript with a url); the list is read again once saved.
 */
class GmScriptListPage(tab: TabManager2, args: ViewState?) : BaseTabPage(tab, args) {
    @JvmField var list: LinearLayout? = null
    @JvmField var addButton: View? = null
    @JvmField var scripts: List<GmScript> = emptyList()

    override fun getDestination(): Destination = Destination.gm_list

    override fun getNavBarType(): NavBarType = NavBarType.set

    override fun createView(parent: FrameLayout): View? {
        val column = SearchPageViews.scrollColumn(parent)
        val context = parent.context
        addButton = SearchPageViews.button(context, "从网址添加脚本") { add(context) }
        column.addView(addButton)
        val rows = LinearLayout(context)
        rows.orientation = LinearLayout.VERTICAL
        list = rows
        column.addView(rows, LinearLayout.LayoutParams(-1, -2))
        // list is assigned before this call, because refreshList returns at once while list is
        // null.
        refreshList()
        return null
    }

    override fun onShow() {
        super.onShow()
        // Skips the refresh when createView has not run yet and there are no rows to fill.
        if (list != null) {
            refreshList()
        }
    }

    /** Reads the scripts again and rebuilds the rows. */
    fun refreshList() {
        // Returns without touching the database if the view was never created.
        val rows = list ?: return
        val dao = AppContext.getGmDb().getDbContext()
        @Suppress("UNCHECKED_CAST")
        scripts = ArrayList(EntityInserter.queryPage(dao, null, null,
            "id,icon,name,description,enabled,version,updateTime,weight", null, null, true, 16).list as List<GmScript>)
        val context = rows.context
        // The old rows, and the listeners bound to their scripts, are dropped first, so each
        // refresh shows exactly the scripts just read.
        rows.removeAllViews()
        for (script in scripts) {
            val row = SearchPageViews.line(context)
            val switch = Switch(context)
            // A null enabled value shows as off.
            switch.isChecked = script.enabled == true
            // The listener is attached after isChecked is set, so setting the initial state does
            // not call setEnabled.
            switch.setOnCheckedChangeListener { _: CompoundButton, on: Boolean -> setEnabled(script, on) }
            row.addView(switch)
            val texts = LinearLayout(context)
            texts.orientation = LinearLayout.VERTICAL
            texts.addView(SearchPageViews.text(context, script.name ?: "", 16f))
            texts.addView(SearchPageViews.text(context, script.version ?: "", 12f))
            texts.setOnClickListener { detail(script) }
            // Width 0 with weight 1 lets the text column take the space left between the switch
            // and the delete button.
            row.addView(texts, LinearLayout.LayoutParams(0, -2, 1f))
            row.addView(SearchPageViews.button(context, "删除") { delete(script) })
            row.tag = script
            rows.addView(row, LinearLayout.LayoutParams(-1, -2))
        }
    }

    /** Switches the script on or off (pages load it, or not, from their next load). */
    fun setEnabled(script: GmScript, on: Boolean) {
        // A new GmScript that carries only id and enabled describes the change; every other field
        // stays null.
        val change = GmScript()
        change.id = script.id
        change.enabled = on
        // After the write, the list is rebuilt, which also resets the switch to the stored value.
        write { AppContext.getGmDb().updateScript(change) }
    }

    fun delete(script: GmScript) {
        // A script without an id has no row to delete, so the tap does nothing.
        val id = script.id ?: return
        write { AppContext.getGmDb().deleteScript(id) }
    }

    /** Opens the script's own page (gm_detail, with its id): its timing, matches, code. */
    fun detail(script: GmScript) {
        // The block puts the script's id under the key "id" in the next page's state before the
        // navigation happens.
        OptionsResolver.navigate(Destination.gm_detail, tab, { state: Any? ->
            (state as ViewState).put(script.id, "id")
            kotlin.Unit
        }, 0)
    }

    /** Asks for a script's address and installs it from there. */
    fun add(context: Context) {
        SearchPageViews.ask(context, "从网址添加脚本", "") { url ->
            if ((url as String).isNotEmpty()) {
                ScriptUtils.parseScript(url, Supplier2 { refreshList() }, 0)
            }
            kotlin.Unit
        }
    }

    private fun write(block: suspend () -> Unit) {
        // GlobalScope is not tied to the page, so the write and the rebuild still run after the
        // page is left.
        GlobalScope.launch(Dispatchers.IO) {
            block()
            // Views may only be changed on the main thread, so the rebuild switches back there
            // once the IO work has finished.
            withContext(Dispatchers.Main) { refreshList() }
        }
    }
}
