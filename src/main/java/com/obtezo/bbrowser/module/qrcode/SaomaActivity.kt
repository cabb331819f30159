/*
 * Hosts a screen whose layout comes from a generated view binding and skips the base class's own
 * bar setup. Instead, onCreate sets a transparent immersive bar with light status icons, then
 * calls showQR on the root view after 100 ms. Closing the screen suppresses the exit transition.
 */
package com.obtezo.bbrowser.module.qrcode

import android.os.Bundle
import base.BaseBindingActivity
import com.gyf.immersionbar.ImmersionBar
import com.obtezo.bbrowser.databinding.SaomaActivityBinding

class SaomaActivity : BaseBindingActivity<SaomaActivityBinding>() {

    override fun enableInitBar(): Boolean {
        return false
    }

    companion object {
        private const val NO_ANIMATION = 0
    }

    override fun initViewBinding(): SaomaActivityBinding {
        return SaomaActivityBinding.inflate(layoutInflater)
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition has to run right after super.finish() to replace the exit
        // transition, and passing 0 for both sides means no animation.
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(false)
            .transparentBar()
            .keyboardEnable(false)
            .init()
        this.postDelayed({
            binding.root.showQR()
        }, 100)


    }


}
