/*
 * Widens toggleFullScreen to public so code outside the controller can call it; the library's
 * behavior is unchanged.
 */
package player

import android.content.Context
import xyz.doikki.videocontroller.StandardVideoController

/**
 * The full-screen player's controller: the library's standard controller, whose full-screen
 * switch the screen calls itself.
 */
class VideoController(context: Context) : StandardVideoController(context) {
    public override fun toggleFullScreen() {
        super.toggleFullScreen()
    }
}
