/*
 * Configures a BottomSheetDialog from five open hooks that subclasses override: draggable,
 * hideable, fullHeight, peekHeight and softInputMode. onCreate reads each hook once and applies it
 * to the sheet container and its BottomSheetBehavior, so overriding a hook has no effect once the
 * dialog is created. With the defaults, the sheet cannot be dragged or hidden, keeps its wrap
 * height and has a peek height of 0. A non-hideable sheet is forced open and given an
 * ExpandStateCallback that snaps it back. With adjust-resize on API 30+, the sheet draws edge to
 * edge and pads itself for the keyboard and gesture areas.
 */
package com.obtezo.bbrowser.base.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obtezo.bbrowser.R

/**
 * design_bottom_sheet is a private resource id of the material library, so the lint check is
 * silenced for this class.
 */
@SuppressLint("PrivateResource")
open class BaseBottomSheetDialog : BottomSheetDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    open fun draggable(): Boolean {
        return false
    }

    /**
     * Returning true skips the whole lock block in onCreate, so isHideable is not set here at all.
     */
    open fun hideable(): Boolean {
        return false //是否可以手动继续下滑关闭
    }

    /**
     * When true, the sheet container is stretched to MATCH_PARENT instead of keeping its own
     * height.
     */
    open fun fullHeight(): Boolean {
        return false
    }

    open fun peekHeight(): Int {
        return 0
    }

    /**
     * Only SOFT_INPUT_ADJUST_RESIZE turns on the inset handling in onCreate; any other value is
     * just handed to the window.
     */
    open fun softInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lookup can return null, so both the height change and the inset listener check for
        // null.
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        if (fullHeight() && bottomSheet != null) {
            //不设置，默认是wrap_content的，设置了，可以避免横屏时底部有间隙，也可以设置BaseDialog的固定高度
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        //适配全面屏键盘
        window!!.setSoftInputMode(softInputMode())

        val behavior = behavior
        // Sets hideable to false, expands the sheet and adds the callback, in that order; the
        // callback then re-expands the sheet after every state change, for example when a drag is
        // released.
        if (!hideable()) {
            //这样可以固定，而不会出现往上拖动时想关闭Sheet
            behavior.isHideable = hideable()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(ExpandStateCallback(behavior))
        }
        // Applied whether or not the lock block ran.
        behavior.isDraggable = draggable()

        behavior.peekHeight = peekHeight()

        //使用Android系统适配键盘
        //由键盘遮挡原来的窗口改为，键盘把原来的窗口给向上顶
        if (softInputMode() == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            // setDecorFitsSystemWindows exists only from API 30; on older versions the window
            // keeps fitting system windows and only adjust-resize moves it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //上下边的非内容区域占用消除，即顶到手机屏幕的顶部左右边缘
                window!!.setDecorFitsSystemWindows(false)
            }
            if (bottomSheet != null) {
                // On API 30+ the keyboard and gesture insets are merged, taking the larger value
                // on each side. The sheet gets that as left, right and bottom padding, with no top
                // padding, and the insets are passed on reduced by the same amount. Example: a
                // keyboard of 800px and a gesture bar of 48px give a bottom padding of 800.
                bottomSheet.setOnApplyWindowInsetsListener { view: View?, insets: WindowInsets? ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //只让底部（键盘）和侧边（横屏）有间隙
                        val sysInsets = insets!!.getInsets(
                            WindowInsets.Type.ime() or WindowInsets.Type.systemGestures()
                        )
                        view?.setPadding(sysInsets.left, 0, sysInsets.right, sysInsets.bottom)
                        return@setOnApplyWindowInsetsListener insets.inset(sysInsets)
                    }
                    // Below API 30 the insets are returned unchanged and no padding is set.
                    return@setOnApplyWindowInsetsListener insets!!
                }
            }
        }
    }
}
