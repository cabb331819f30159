/*
 * Handles a dialog button by opening the newer release's download address with the system's VIEW
 * intent. It reads the URL from the VersionInfo in target. When there is no release or no URL, it
 * does nothing.
 */
package unnamed

import android.content.Intent
import android.net.Uri

/**
 * A button of the update dialog (TaggedWrapper.showUpdateDialog). Kind 11, "升级": opens the
 * download address of the newer release (target is the VersionInfo) with the system, then the
 * dialog closes as usual.
 */
class TaggedListener(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(dialog: Any?, which: Any?) {
        // The elvis return covers both a null release and a null url.
        val url = (target as VersionInfo).release?.url ?: return
        val activity = TabManager.instance.activity as android.app.Activity
        // Starting from the activity held by TabManager.instance needs no NEW_TASK flag; with no
        // app that can handle the URL, startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
