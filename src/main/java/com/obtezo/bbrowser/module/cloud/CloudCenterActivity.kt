/*
 * Styles the status and navigation bars, then wires the toolbar, three setting toggles and two
 * buttons to shared listener classes. Each click listener gets an event code that tells the three
 * click actions apart. onCreate casts the binding to CloudCenterPageBinding, so it depends on
 * createBinding returning that type.
 */
package com.obtezo.bbrowser.module.cloud

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.CloudCenterPageBinding

class CloudCenterActivity: BaseBindingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = ContextCompat.getColor(this, R.color.cloud_color)
        immersionBar.statusBarDarkFont(false)
        immersionBar.barParams.navigationBarColor = Color.parseColor("#FFFFFF")
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.fitsSystemWindows(true)
        // 关闭键盘适配，保留原有模式
        val barParams = immersionBar.barParams
        val keyboardMode = barParams.keyboardMode
        barParams.keyboardEnable = false
        barParams.keyboardMode = keyboardMode
        // init applies the bar settings made above.
        immersionBar.init()

        // createBinding returns a CloudCenterPageBinding, so this cast holds; returning another
        // binding type there would make it throw ClassCastException.
        val vb = binding as CloudCenterPageBinding

        // 使用统一的事件处理器
        vb.toolbar.setNavigationOnClickListener(CloudCenterClickListener(this, EVENT_BACK))

        // 使用统一的复选框变化监听器
        val settings = listOf(vb.settingItem, vb.settingItem1, vb.settingItem2)
        // Every toggle is given the same check mode, starts checked, and gets its own listener
        // instance built with the same argument.
        settings.forEach { setting ->
            setting.showCheckAndClick()
            setting.setChecked(true)
            setting.setOnCheckedListener(CloudCenterCheckListener(0))
        }

        // 使用统一的按钮点击监听器
        vb.button1.setOnClickListener(CloudCenterClickListener(this, EVENT_SYNC))
        // button is reset-all, button1 is sync.
        vb.button.setOnClickListener(CloudCenterClickListener(this, EVENT_RESET_ALL))
    }

    override fun createBinding(): ViewBinding {
        return CloudCenterPageBinding.inflate(layoutInflater)
    }

    companion object {
        val defaultMode = 0
        /**
         * Event codes passed to CloudCenterClickListener, one per click source wired in onCreate.
         */
        private const val EVENT_BACK = 0
        private const val EVENT_SYNC = 1
        private const val EVENT_RESET_ALL = 2
    }
}
