/*
 * A floating overlay of player controls that plugs into the video player's controller as an
 * IControlComponent. attach stores the ControlWrapper that every click handler later uses, so it
 * must run before any button is tapped. The controller then drives the overlay in two ways:
 * onVisibilityChanged shows or hides the toolbar views together, and onPlayStateChanged switches
 * the play button and loading indicator for each state code. At construction the overlay fills the
 * title from the current tab and wires the buttons to casting, closing, fullscreen, engine
 * switching and download. It also sets up a grid of speed choices, and clicking one sets the
 * playback speed.
 */
package com.obtezo.bbrowser.module.sniff_video.dk.controller

import adapter.VBAdapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.v_2
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.LayoutFloatControllerBinding
import com.obtezo.bbrowser.databinding.LayoutFloatControllerSpeedItemBinding
import com.obtezo.bbrowser.module.BrowserHolder

import store.AppSource
import store.TabSource
import store.TabStore

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class PipControlView(context: Context) : FrameLayout(context), IControlComponent {

    lateinit var mControlWrapper: ControlWrapper
    /**
     * Inflating with attachToRoot true adds the layout as this view's child on first access, and
     * that first access happens in init.
     */
    val vb: LayoutFloatControllerBinding by lazy { LayoutFloatControllerBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * A new list is built on every read, holding the toolbar views that are hidden and shown as
     * one group; startPlay and speedrec are handled separately.
     */
    val xBLogo: List<View>
        get() = listOf<View>(
            vb.title,
            vb.touping,
            vb.download,
            vb.share1,
            vb.core,
            vb.speed
        )


    override fun getView(): View {
        return this
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
        if (isVisible) {
            xBLogo.forEach { it.visibility = VISIBLE }
            // The animation plays only when the visibility actually changes, so repeated calls
            // with the same flag do not replay it.
            if (vb.startPlay.visibility != VISIBLE) {
                vb.startPlay.visibility = VISIBLE
                vb.startPlay.startAnimation(anim)
            }
        } else {
            xBLogo.forEach { it.visibility = INVISIBLE }

            if (vb.speedrec.visibility == VISIBLE) {
                vb.speed.visibility = VISIBLE
            }

            if (vb.startPlay.visibility != GONE) {
                vb.startPlay.visibility = GONE
                vb.startPlay.startAnimation(anim)
            }
        }
    }


    override fun onLockStateChanged(isLocked: Boolean) {
    }

    /**
     * Each known state code sets the play button's visibility and selection and the loading
     * indicator; codes -1 and 5 also raise this overlay above its sibling views, and unlisted
     * codes change nothing.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1 -> {
                vb.loading.visibility = GONE
                vb.startPlay.visibility = GONE
                bringToFront()
            }

            0 -> {
                vb.startPlay.isSelected = false
                vb.startPlay.visibility = VISIBLE
                vb.loading.visibility = GONE
            }

            1 -> {
                vb.startPlay.visibility = GONE
                vb.loading.visibility = VISIBLE
            }

            2 -> {
                vb.startPlay.visibility = GONE
                vb.loading.visibility = GONE
            }

            3 -> {
                vb.startPlay.isSelected = true
                vb.startPlay.visibility = GONE
                vb.loading.visibility = GONE
            }

            4 -> {
                vb.startPlay.isSelected = false
                vb.startPlay.visibility = VISIBLE
                vb.loading.visibility = GONE
            }

            5 -> bringToFront()

            6 -> {
                vb.startPlay.visibility = GONE
                vb.loading.visibility = VISIBLE
            }

            7 -> {
                vb.startPlay.visibility = GONE
                vb.loading.visibility = GONE
                // Re-reads the live playing flag from the wrapper so the button's selected look
                // matches the player rather than the last state code.
                val playing = mControlWrapper.isPlaying
                vb.startPlay.isSelected = playing
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {

    }


    val ada = Ada()

    init {
        // The toolbar starts hidden until the controller first calls onVisibilityChanged with
        // true.
        xBLogo.forEach { it.visibility = INVISIBLE }


        vb.touping.setOnClickListener {
            APP.cast?.let { it.value.cast(mControlWrapper.context) }
        }

        // Leaves fullscreen and small-window mode first, then releases the media player.
        vb.btnClose.setOnClickListener {
            mControlWrapper.stopFullScreen()// 退出全面屏,横竖屏切换
            mControlWrapper.stopTinyScreen()// 退出小屏
            mControlWrapper.mediaPlayer.release()
        }

        vb.startPlay.setOnClickListener {
            mControlWrapper.togglePlay()
        }

        // Creates the shared TabStore only if none exists, re-checking inside the lock so two
        // racing threads cannot both assign one; APP.instance must be non-null here.
        if (TabStore.instance == null) {
            synchronized(TabStore::class) {
                if (TabStore.instance == null) {
                    val store = TabStore()
                    store.appSource = AppSource(APP.instance!!)
                    store.tabSource = TabSource(APP.instance!!)
                    TabStore.instance = store
                }
            }
        }
        val title = TabStore.instance!!.current().title
        vb.title.text = title
        // When the current tab's title is empty, the active context's title is shown instead.
        if (title == "") {
            vb.title.text = BrowserHolder.instance!!.tab!!.activeContext()?.title
        }

        // Tapping the title opens the speed grid exactly as the speed button's first branch does.
        vb.title.setOnClickListener {
            // 调整播放速度
            vb.speedrec.visibility = VISIBLE
            vb.speed.visibility = GONE
        }


        vb.download.setOnClickListener {

            BrowserHolder.play("download://")
        }

        vb.share1.setOnClickListener {
            // 全屏
            mControlWrapper.toggleFullScreen()
            // The selected state is read back from the wrapper after the toggle, so the icon
            // reflects the resulting mode.
            vb.share1.isSelected = mControlWrapper.isFullScreen
            // 区别于竖屏全屏逻辑
            APP.playerFloat.handler.postDelayed({ vb.speedrec.visibility = GONE }, 500)


        }

        vb.speedrec.adapter = ada
        // Eight columns put the twelve speeds into one row of 8 and a second row of 4.
        vb.speedrec.layoutManager = GridLayoutManager(context, 8)
        ada.setData(listOf(0.5f, 0.8f, 1f, 1.2f, 1.3f, 1.5f, 1.7f, 2f, 2.5f, 2.7f, 3f, 4f))


        // Toggles between the grid and the speed button, so exactly one of the two is visible
        // after each tap.
        vb.speed.setOnClickListener {
            if (vb.speedrec.visibility != VISIBLE) {
                vb.speedrec.visibility = VISIBLE
                vb.speed.visibility = GONE
            } else {
                vb.speedrec.visibility = GONE
                vb.speed.visibility = VISIBLE
            }
        }

        vb.core.setOnClickListener {
            mControlWrapper.switchPlayerFactory()
        }


    }


    /**
     * Declared as an inner class so item clicks can reach the outer mControlWrapper; it starts
     * with null data, which setData in init replaces.
     */
    inner class Ada : VBAdapter<Float, LayoutFloatControllerSpeedItemBinding>(null) {

        init {
            // The clicked position indexes the speed list, so the third cell (position 2) sets
            // speed 1f.
            this.setOnItemClickListener { _, _, position ->
                mControlWrapper.setSpeed(getItem(position))
            }
        }


        override fun initView(holder: VBViewHolder<LayoutFloatControllerSpeedItemBinding>, item: Float) {
            // The label comes from Float.toString, so 1f shows as "1.0" and 2.5f as "2.5"; each
            // bind builds a fresh bordered background.
            holder.binding.text.text = item.toString()
            val shape = GradientDrawable()
            shape.setStroke(v_2.a(1.0f), Color.WHITE)
            shape.cornerRadius = v_2.a(2.0f).toFloat()
            holder.binding.text.background = shape
        }
    }

}
