/*
 * Keeps one container view that it adds to and removes from the window manager as an overlay.
 * Whatever view is shown sits inside that container, and isShowing tracks whether the container is
 * attached.
 */
package pip

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * The floating window over other apps that shows the player in picture-in-picture mode (needs the
 * draw-over-apps permission; without it nothing is shown).
 */
class FloatWindow(private val context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val container = FrameLayout(context)
    var isShowing = false
        private set

    fun show(view: View) {
        // The content is swapped even when the window is already showing, so a second show
        // replaces the view without adding the window twice; the view must have no parent, which
        // PipManager ensures before calling.
        container.removeAllViews()
        container.addView(view)
        if (isShowing || (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context))) return
        val metrics = context.resources.displayMetrics
        // The window is half the screen width at 16:9: a screen 1080 px wide gives 540 by 303.
        val params = WindowManager.LayoutParams(
            metrics.widthPixels / 2, metrics.widthPixels * 9 / 32,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.END or Gravity.BOTTOM
        windowManager.addView(container, params)
        isShowing = true
    }

    fun hide() {
        container.removeAllViews()
        if (isShowing) windowManager.removeView(container)
        isShowing = false
    }
}
