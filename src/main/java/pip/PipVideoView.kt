/*
 * Adds only a title to the library's video view; PipManager.open sets the title together with the
 * url.
 */
package pip

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView

/**
 * The one player the picture-in-picture manager moves between the floating window and the
 * full-screen VideoActivity, with the title of what it plays.
 */
class PipVideoView(context: Context) : VideoView(context) {
    var title: String? = null
}
