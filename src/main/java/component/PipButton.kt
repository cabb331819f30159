/*
 * Adds a picture-in-picture button to the video player's controls, and a click listener that opens
 * PipManager's floating window and finishes the activity holding the button.
 */
package component

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import pip.PipManager
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The player's picture-in-picture button: shown with the other controls.
 */
class PipButton(context: Context) : AppCompatImageView(context), IControlComponent {
    init {
        setImageResource(android.R.drawable.ic_menu_crop)
    }

    /**
     * The methods of IControlComponent that stay empty leave the button unaffected by player,
     * play, progress and lock state.
     */
    override fun attach(controlWrapper: ControlWrapper) {}
    override fun getView(): View = this
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Visibility follows the other controls directly; the animation is ignored and GONE frees
        // the button's space.
        visibility = if (isVisible) VISIBLE else GONE
    }
    override fun onPlayStateChanged(playState: Int) {}
    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
}

/** Moves the playing video into the floating window and closes the full-screen screen. */
class PipButtonListener(private val button: PipButton) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a PipManager instance the click does nothing.
        val manager = PipManager.instance ?: return
        manager.open(null, null, null)
        (button.context as? Activity)?.finish()
    }
}
