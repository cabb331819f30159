/*
 * Full-screen player screen that takes over the player view owned by the shared PipManager. When
 * started with the "PIP" extra set to true, onCreate detaches that view from its current parent
 * and attaches a new VideoController with error, completion, PiP, title, live and progress
 * components. It then adds the view to this screen's root in full screen. If the manager was
 * already active at that point, playback continues and pipMode is set, so finish later calls open
 * on the manager. Every lifecycle method first creates the PipManager singleton if it is missing.
 * onPause and onResume act on the player only while the manager is inactive, and onDestroy calls
 * destroy on the manager.
 */
package com.obtezo.bbrowser.module.utils

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.APP
import com.gyf.immersionbar.BarHide
import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity
import com.obtezo.bbrowser.databinding.VideoActivityBinding
import xyz.doikki.videocontroller.component.CompleteView as CompleteComponent
import xyz.doikki.videocontroller.component.ErrorView as ErrorComponent
import xyz.doikki.videocontroller.component.LiveControlView as LiveComponent
import component.PipButton
import component.PipButtonListener
import xyz.doikki.videocontroller.component.VodControlView as ProgressComponent
import xyz.doikki.videocontroller.component.TitleView as TitleComponent
import pip.FloatWindow
import pip.PipManager
import pip.PipVideoView
import player.VideoController

class VideoActivity : BaseBiewBindingActivity<VideoActivityBinding>() {
    /**
     * Assigned only in onCreate, and only when the "PIP" extra is true.
     */
    lateinit var controller: VideoController
    /**
     * True only when the manager was active as this screen opened; finish reads it to decide
     * whether to hand playback back.
     */
    private var pipMode = false

    override fun finish() {
        super.finish()
        // Without pipMode, finishing just closes the screen and leaves the manager alone.
        if (pipMode) {
            if (PipManager.instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a manager; the same pattern is repeated in every
                // lifecycle method below.
                synchronized(PipManager::class) {
                    if (PipManager.instance == null) {
                        val newManager = PipManager()
                        newManager.floatWindow = FloatWindow(APP.instance!!)
                        newManager.playerView = PipVideoView(APP.instance!!)
                        PipManager.instance = newManager
                    }
                }
            }
            val manager = PipManager.instance!!
            manager.open(null, null, null)
        }
    }

    override fun enableSwipe(): Boolean {
        return false
    }

    override fun initViewBinding(): VideoActivityBinding {
        return VideoActivityBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // If the controller reports the press as handled, the screen stays open.
        if (controller.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        // A colour int of 0 is fully transparent, so the video shows behind the status and
        // navigation bars.
        immersionBar.statusBarColorInt(0)
        immersionBar.navigationBarColorInt(0)
        immersionBar.fullScreen(true)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        // Without this extra nothing is attached, and the screen stays empty.
        if (intent.getBooleanExtra("PIP", false)) {
            if (PipManager.instance == null) {
                synchronized(PipManager::class) {
                    if (PipManager.instance == null) {
                        val newManager = PipManager()
                        newManager.floatWindow = FloatWindow(APP.instance!!)
                        newManager.playerView = PipVideoView(APP.instance!!)
                        PipManager.instance = newManager
                    }
                }
            }
            val manager = PipManager.instance!!
            // An Android View can only have one parent, so adding the player view to this root
            // below would throw if it stayed attached elsewhere.
            PipManager.detachFromParent(manager.playerView)

            controller = VideoController(this)
            // The new controller replaces whichever controller the shared player view held before.
            manager.playerView.setVideoController(controller)


            controller.apply {
                val title=manager.playerView.title
                // The title is copied from the player view so the title component matches what was
                // already playing.
                addControlComponent(
                    ErrorComponent(context),
                    CompleteComponent(context),
                    PipButton(context).apply { setOnClickListener(PipButtonListener(this)) },
                    TitleComponent(context).apply { setTitle(title) },
                )

                addControlComponent(LiveComponent(context))
                addControlComponent(ProgressComponent(context))
                setCanChangePosition(true)
            }

            // If the manager is inactive, the view is shown but playback isn't started here.
            if (manager.isActive) {
                pipMode = true
                manager.startPlayback()
                controller.setPlayerState(10)
                controller.setPlayState(3)
            }
            // Done before the view is added to the root, so it appears full screen from the start.
            controller.toggleFullScreen()
            vb.rootView.addView(manager.playerView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (PipManager.instance == null) {
            synchronized(PipManager::class) {
                if (PipManager.instance == null) {
                    val newManager = PipManager()
                    newManager.floatWindow = FloatWindow(APP.instance!!)
                    newManager.playerView = PipVideoView(APP.instance!!)
                    PipManager.instance = newManager
                }
            }
        }
        val manager = PipManager.instance!!
        manager.destroy()
    }

    override fun onPause() {
        super.onPause()
        if (PipManager.instance == null) {
            synchronized(PipManager::class) {
                if (PipManager.instance == null) {
                    val newManager = PipManager()
                    newManager.floatWindow = FloatWindow(APP.instance!!)
                    newManager.playerView = PipVideoView(APP.instance!!)
                    PipManager.instance = newManager
                }
            }
        }
        val manager = PipManager.instance!!
        // An active manager keeps playing while this screen is paused.
        if (!manager.isActive) {
            manager.playerView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (PipManager.instance == null) {
            synchronized(PipManager::class) {
                if (PipManager.instance == null) {
                    val newManager = PipManager()
                    newManager.floatWindow = FloatWindow(APP.instance!!)
                    newManager.playerView = PipVideoView(APP.instance!!)
                    PipManager.instance = newManager
                }
            }
        }
        val manager = PipManager.instance!!
        // Mirrors onPause: the player is resumed only when the manager is inactive.
        if (!manager.isActive) {
            manager.playerView.resume()
        }
    }
}
