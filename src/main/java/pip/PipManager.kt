/*
 * Holds the picture-in-picture player and window, both of which must be set from outside before
 * any call. open moves the player into the window, startPlayback takes it out again, and destroy
 * releases it and clears the shared instance.
 */
package pip

import android.view.View
import android.view.ViewGroup

/**
 * Picture-in-picture: the shared player and its floating window. While active the player belongs
 * to the floating window (or to the full-screen VideoActivity that took it over), and keeps playing
 * when screens pause.
 */
class PipManager {
    lateinit var floatWindow: FloatWindow
    lateinit var playerView: PipVideoView
    var isActive = false

    /** Plays url (or keeps what plays, when null) in the floating window. */
    fun open(url: String?, title: String?, headers: Map<String, String>?) {
        if (url != null) {
            playerView.release()
            playerView.setUrl(url, headers ?: emptyMap())
            playerView.title = title
            playerView.start()
        }
        // A view can have only one parent, so the player leaves wherever it was before the window
        // adds it.
        detachFromParent(playerView)
        floatWindow.show(playerView)
        isActive = true
    }

    /** The player leaves the floating window for a screen of its own and goes on playing. */
    fun startPlayback() {
        floatWindow.hide()
        playerView.resume()
    }

    /** Ends playback unless the player is still in use in the floating window. */
    fun destroy() {
        // After startPlayback the window is no longer showing, so destroy goes through even though
        // isActive stays true.
        if (isActive && floatWindow.isShowing) return
        floatWindow.hide()
        playerView.release()
        isActive = false
        instance = null
    }

    companion object {
        var instance: PipManager? = null

        fun detachFromParent(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
