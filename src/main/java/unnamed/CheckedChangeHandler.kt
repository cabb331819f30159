/*
 * Reacts to a switch toggle by kind: kind 4 stores a script's new enabled state off the main
 * thread, every other kind passes the state to a callback held in target.
 */
package unnamed

import android.widget.CompoundButton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A switch's change listener, chosen by kind: 4 turns the user script (target, a GmScript) on or
 * off in the script database, which then reloads the scripts; any other kind hands the new state to
 * target, a (Boolean) -> Any? (a settings row's onCheck, SettingItemViewKT kind 8).
 */
class CheckedChangeHandler(@JvmField val kind: Int, @JvmField val target: Any?) : CompoundButton.OnCheckedChangeListener {
    @OptIn(DelicateCoroutinesApi::class)
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            4 -> {
                val script = target as GmScript
                // The update runs on the IO dispatcher in GlobalScope, so the database write
                // neither blocks the UI thread nor depends on the view's lifetime; the listener
                // returns before it finishes.
                GlobalScope.launch(Dispatchers.IO) {
                    // The new GmScript carries the old id and weight with the switch state;
                    // isChecked is captured when the switch toggles.
                    AppContext.getGmDb().updateScript(GmScript(id = script.id, weight = script.weight, enabled = isChecked))
                }
            }
            else -> (target as (Any?) -> Any?).invoke(isChecked)
        }
    }
}
