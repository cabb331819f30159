/*
 * Handles a negative button of a dialog. When the CompoundButton held in target is checked, it
 * stores true under key in the app's shared preferences; when it is not checked, it stores
 * nothing. The dialog and which arguments are ignored.
 */
package unnamed

import android.widget.CompoundButton
import com.obtezo.bbrowser.APP

/**
 * The cancel button of the update dialog (TaggedWrapper.showUpdateDialog, kind 3): when the
 * "don't remind" box is checked, stores true under key, so this release's dialog is no longer
 * shown by a check that may be ignored.
 */
class TaggedCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val key: String) :
    (Any?, Any?) -> Unit {
    override fun invoke(dialog: Any?, which: Any?) {
        // target must be a CompoundButton, or the cast fails.
        if ((target as CompoundButton).isChecked) {
            val prefs = APP.instance.prefs.value as Preferences
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this call already sees true.
            prefs.sharedPreferences.edit().putBoolean(key, true).apply()
        }
    }
}
