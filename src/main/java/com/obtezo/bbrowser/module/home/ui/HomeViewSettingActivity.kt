/*
 * Lets the user change the home page's look on a preview card and store it: logo visibility, icon
 * and text colour, title and background image. onCreate loads a HomeSetting from HomeSettingStore
 * into the shared `setting` field. initConfig paints the preview from that field, and every
 * listener changes the field and then calls initConfig again. Reset and OK write the whole setting
 * as JSON under "home_setting" through APP.config.kv and call SettingEvents.notifyChanged. The
 * logo and colour toggles change only the in-memory copy before notifying. A picked image arrives
 * in selectLuckImageCallBack, which writes it as a PNG and keeps the file path in bgImage.
 */
package com.obtezo.bbrowser.module.home.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.s_2
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity
import com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding
import com.obtezo.bbrowser.util.StoragePaths
import events.SettingEvents
import settings.HomeSettingStore
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

class HomeViewSettingActivity :
    BaseBiewBindingActivity<HomeViewSettingActivityBinding>() {

    var bitmap: Bitmap? = null
    /**
     * Must be assigned before initConfig runs; onCreate loads it before the first initConfig call.
     */
    lateinit var setting: HomeSettingStore.HomeSetting
    private fun initConfig() {
        // Runs after layout so cardPhone.height is measured; the width is then that height times
        // s_2.a() / s_2.b(). With 1080 / 2400 the rate is 0.45, so a 500 px tall card
        // becomes 225 px wide.
        vb.cardPhone.post {
            val w = s_2.a()
            val h = s_2.b()
            // The 1.0 factors force floating-point division; integer division would truncate the
            // rate to 0.
            val rate = w * 1.0 / (h * 1.0)
            vb.cardPhone.layoutParams = vb.cardPhone.layoutParams.apply {
                width = (rate * vb.cardPhone.height).toInt()
            }
        }

        // parseColor throws on a malformed string; the listeners below only ever set "#000000" or
        // "#FFFFFF", and reset brings back HomeSetting's default.
        vb.titleView.setTextColor(Color.parseColor(setting.iconColor))
        vb.ssview.setStrokeColor(Color.parseColor(setting.iconColor))

        // INVISIBLE rather than GONE keeps the title's space, so the preview layout does not shift
        // when the logo is toggled.
        if (setting.showLogo)
            vb.titleView.visibility = View.VISIBLE
        else
            vb.titleView.visibility = View.INVISIBLE

        // With no background path, the preview shows the plain white colour resource instead.
        setting.bgImage?.let {
            Glide.with(this).asBitmap().load(it).into(vb.bgimg)
        } ?: run {
            Glide.with(this).load(R.color.white).into(vb.bgimg)
        }
        vb.titleView.text = setting.title
    }

    private fun initListent() {
        vb.img.setOnClickListener {
            startLuckImageSelect()
        }

        vb.goback.setOnClickListener {
            finish()
        }

        vb.ok.setOnClickListener {
            handleSave()
        }

        vb.reset.setOnClickListener {
            // Reset rebuilds the default setting and persists it at once, without waiting for OK.
            setting = HomeSettingStore.HomeSetting()
            APP.config.kv.putString(
                "home_setting",
                JSON.toJSONString(setting)
            )
            initConfig()
            SettingEvents.notifyChanged()
        }
        vb.showLogo.setOnClickListener {
            setting.showLogo = !setting.showLogo
            initConfig()
            SettingEvents.notifyChanged()
        }
        vb.iconcolor.setOnClickListener {
            // Any colour other than exactly "#000000", including an unexpected value, switches to
            // black. darkIcon is kept true exactly when the colour is black.
            if (setting.iconColor == "#000000") {
                setting.iconColor = "#FFFFFF"
                setting.darkIcon = false
            } else {
                setting.iconColor = "#000000"
                setting.darkIcon = true
            }
            initConfig()
            SettingEvents.notifyChanged()
        }
        vb.titleView.setOnClickListener {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before initConfig and initListent, because both read the lateinit field.
        setting = HomeSettingStore.getSetting()
        initConfig()
        initListent()
    }

    override fun initViewBinding(): HomeViewSettingActivityBinding {
        return HomeViewSettingActivityBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The preview shows the picked bitmap at once, even if writing the file below fails.
     */
    override fun selectLuckImageCallBack(bitmap: Bitmap) {
        super.selectLuckImageCallBack(bitmap)
        this.bitmap = bitmap
        Glide.with(this).asBitmap().load(bitmap).into(vb.bgimg)
        val dir = File(StoragePaths.dataDir)
        if (!dir.exists()) {
            // A failure to create the directory is only printed; the file steps below then fail
            // and bgImage ends up null.
            try {
                dir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A random UUID name means each pick writes a new file rather than overwriting an earlier
        // one.
        val file = File(StoragePaths.imageDir + "/" + UUID.randomUUID().toString() + ".png")
        var saved = false
        // Empty or recycled bitmaps are not written; an existing file is replaced
        if (bitmap.width != 0 && bitmap.height != 0 && !bitmap.isRecycled) {
            // A file is created only when no old file is in the way (or it was deleted) and j_2.a
            // on the parent returns true. createNewFile throwing or returning false leaves created
            // false.
            val created = if ((!file.exists() || file.delete()) && j_2.a(file.parentFile)) {
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }
            if (created) {
                var stream: OutputStream? = null
                try {
                    stream = BufferedOutputStream(FileOutputStream(file))
                    // PNG is lossless, so the quality value 100 has no effect. compress returns
                    // false if encoding fails, which leaves saved false.
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Closing in finally also flushes the buffered stream, so the PNG is complete
                    // on disk even if compress threw.
                    if (stream != null) {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // A failed save clears bgImage. The next initConfig then shows white, although the preview
        // still holds the picked bitmap. The path is persisted only when OK is pressed.
        setting.bgImage = if (saved) file.absolutePath else null
    }

    private fun handleSave() {
        // The title is read back from the preview view, so whatever text it holds is what gets
        // stored.
        setting.title = vb.titleView.text.toString()

        APP.config.kv.putString(
            "home_setting",
            JSON.toJSONString(setting)
        )
        SettingEvents.notifyChanged()
        finish()
    }
}
