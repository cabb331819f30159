/*
 * Lets the user restyle the home page on a scaled phone preview: wallpaper, logo title and
 * visibility, icon colour, and the search box's corner radius, border width and height. The
 * settings object is loaded in onCreate, and every handler edits it in place and then redraws
 * through initConfig or initSearchBox. Layout-dependent sizing is posted until the preview views
 * have been measured. Most edits are written only when finish calls handleSave, which also
 * publishes a refresh event. Reset writes straight to AppSettings instead.
 */
package com.obtezo.bbrowser.module.home.localhome.ui

import base.BaseBindingActivity
import dialog.LoadingDialog
import picker.ImagePicker
import utils.BitmapUtils
import utils.JsonUtils
import utils.ToastUtils
import app.ContextHolder
import coroutine.launchTask
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding
import com.obtezo.bbrowser.event.RefreshHomeWallpaperEvent
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingHelper
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingVO
import settings.AppSettings
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewSettingActivity : BaseBindingActivity<HomeViewSettingActivityBinding>() {
    /**
     * Loaded in onCreate before anything reads it; the seek bar listeners and click handlers read
     * this property, not a captured copy, so replacing it on reset still routes their edits to the
     * new object.
     */
    lateinit var setting: HomeViewSettingVO
    override fun initViewBinding() = HomeViewSettingActivityBinding.inflate(layoutInflater)
    /**
     * Preview width divided by real screen width. It stays 0 until the posted sizing step has run.
     */
    var modelToPhoneRatio = 0f
    var bitmap: Bitmap? = null
    /**
     * Every exit that goes through finish, including the back button in the header, saves first.
     * The title is therefore read from the text view while it still exists.
     */
    override fun finish() {
        handleSave()
        super.finish()
    }

    private fun handleSave() {
        // The title text view is the source of truth for the title, so the value typed into it is
        // copied back only here.
        setting.title = vb.logoLay.titleView.text.toString()
        setting.save()
        RefreshHomeWallpaperEvent.sendMsg()
    }

    /**
     * Gives the preview card the real screen's aspect ratio while keeping its measured height. For
     * example, a 1080x2400 screen and a card 600 px tall give a width of 1080/2400*600 = 270, and
     * a ratio of 270/1080 = 0.25.
     */
    private fun adjustSearchBoxWidthAndHeight() {
        // 真实屏幕的高度
        val heightWindowManager = ContextHolder.get().getSystemService(WINDOW_SERVICE) as WindowManager?
        val realScreenHeight = if (heightWindowManager == null) {
            -1
        } else {
            val size = Point()
            // 获取屏幕真实尺寸
            heightWindowManager.defaultDisplay.getRealSize(size)
            size.y
        }
        // 真实屏幕的宽度
        val widthWindowManager = ContextHolder.get().getSystemService(WINDOW_SERVICE) as WindowManager?
        var realScreenWidth = -1
        if (widthWindowManager != null) {
            val size = Point()
            // 获取屏幕真实尺寸
            widthWindowManager.defaultDisplay.getRealSize(size)
            realScreenWidth = size.x
        }

        // 按真实屏幕的宽高比计算vb.cardPhone的宽度
        val cardLayoutParams = vb.cardPhone.layoutParams
        // Needs the measured height, which is why this runs inside cardPhone.post rather than
        // directly in onCreate.
        val cardHeight = vb.cardPhone.height.toDouble()
        //设置 宽
        cardLayoutParams.width = ((realScreenWidth * 1.0) / (realScreenHeight * 1.0) * cardHeight).toInt()

        // 更新vb.cardPhone的布局参数
        vb.cardPhone.layoutParams = cardLayoutParams

        // 以模型中的宽度为基准,计算修改后的宽度比例
        modelToPhoneRatio = ((cardLayoutParams.width * 1.0) / (realScreenWidth * 1.0)).toFloat()
    }

    /**
     * Places the logo so its bottom sits above the vertical middle of cardFrlay by the search
     * box's top offset. For example, with a height of 800, a title of 60 and a search box top of
     * 200, the margin is 400 - 60 - 200 = 140.
     */
    private fun adjustLogoTopMargin() {
        // 获取cardFrlay的高度
        val secondLinearLayoutHeight = vb.cardFrlay.height
        // 计算logo_lay的顶边距
        val logoTopMargin = secondLinearLayoutHeight / 2 - vb.logoLay.titleView.height - vb.searchBox.top
        // 设置logo_lay的顶边距
        val firstLinearLayoutLayoutParams = vb.logoLay.root.layoutParams as ConstraintLayout.LayoutParams
        firstLinearLayoutLayoutParams.topMargin = logoTopMargin
        vb.logoLay.root.layoutParams = firstLinearLayoutLayoutParams
    }

    /*
    以模型中的dp长度转变为真实屏幕dp长度
     */
    fun Any.model2Real(): Float {
        // Only Int is converted; any other type yields 0. With a ratio of 0.25, a value of 10
        // becomes 40.
        return when (this) {
            is Int -> ((this * 1.0) / modelToPhoneRatio).toFloat()
            else -> 0f
        }
    }

    /*
   真实屏幕的dp长度转换为模型中的dp长度
    */
    fun Any.real2Model(): Float {
        // Inverse of model2Real, and it also accepts Long and Float. With a ratio of 0.25, a value
        // of 40 becomes 10, and any unsupported type gives 0.
        return when (this) {
            is Int -> 1f * this * modelToPhoneRatio
            is Long -> 1f * this * modelToPhoneRatio
            is Float -> this * 1f * modelToPhoneRatio
            else -> 0f
        }
    }

    override fun onBackPressed() {
        // The first back press only hides the expanded options panel; only a press while it is
        // hidden leaves the screen.
        if (vb.morelay.visibility == View.VISIBLE) {
            vb.morelay.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows the bitmap and stores it as Base64 in the setting. Nothing is persisted until
     * handleSave runs.
     */
    fun selectLuckImageCallBack(bitmap: Bitmap) {
        this.bitmap = bitmap
        Glide.with(this)
            .load(bitmap)
            .into(vb.bgimg)
        val base64 = BitmapUtils.toBase64(bitmap)
        setting.homeBg = base64;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setting = HomeViewSettingHelper.getSetting()
        vb.morelay.visibility = View.GONE
        // post defers these layout steps until after measurement, so the heights they read are
        // non-zero.
        vb.cardPhone.post {
            adjustSearchBoxWidthAndHeight()
        }
        vb.cardFrlay.post {
            adjustLogoTopMargin()
        }
        // setting must already be assigned here, because initConfig reads it immediately.
        initConfig()
        initListent()
    }

    private fun initConfig() {
        // Color.parseColor throws IllegalArgumentException if the stored colour string is not a
        // valid colour.
        vb.logoLay.titleView.setTextColor(Color.parseColor(setting.warpHomeIconColor))
        if (setting.showLogo) {
            vb.logoLay.titleView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the search box and logo
            // margin do not shift when the logo is hidden.
            vb.logoLay.titleView.visibility = View.INVISIBLE
        }
        if (setting.homeBg != null) {
            Glide.with(this).load(setting.homeBg).into(vb.bgimg)
        } else {
            // 默认背景图
            Glide.with(this).load(2131100431).into(vb.bgimg)
        }
        vb.logoLay.titleView.text = setting.title


        // Applies the current radius, stroke and height before the seek bars are set up.
        initSearchBox()
        //初始化 sbyhd
        val sbyhd = vb.sbyhd
        sbyhd.max = 100
        // Corner radius range is 0 to 100. It is assigned before the listener is attached, but on
        // later initConfig calls the earlier listener is still attached and fires.
        sbyhd.progress = setting.searchViewCornerRadius.toInt()
        sbyhd.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each drag writes the value into the setting immediately and redraws, so the
                // preview follows the slider live.
                setting.searchViewCornerRadius = progress.toFloat()
                initSearchBox()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //初始化 sbcx
        val sbcx = vb.sbcx
        // Border width range is 0 to 50, passed unchanged to setStroke.
        sbcx.max = 50
        sbcx.progress = setting.searchViewStroke
        sbcx.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setting.searchViewStroke = progress
                initSearchBox()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //初始化 sbsskgd
        val sbsskgd = vb.sbsskgd
        // Search box height range is 0 to 200, used directly as the layout height.
        sbsskgd.max = 200
        sbsskgd.progress = setting.searchViewHeight
        sbsskgd.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setting.searchViewHeight = progress
                initSearchBox()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

    }

    /**
     *
     * @param searchViewCornerRadius 圆角
    @param searchViewStroke 边框
    @param searchViewHeight 高度
     */
    private fun initSearchBox(
        searchViewCornerRadius: Float? = null,
        searchViewStroke: Int? = null,
        searchViewHeight: Int? = null
    ) {
        // Create a new GradientDrawable
        val drawable = GradientDrawable()
        val color = Color.parseColor(setting.warpHomeIconColor)
        // Set the drawable's color to transparent
        drawable.setColor(Color.TRANSPARENT)

        // Set the drawable's corner radius
        drawable.cornerRadius = searchViewCornerRadius ?: setting.searchViewCornerRadius

        // Set the stroke width
        drawable.setStroke(searchViewStroke ?: setting.searchViewStroke, color)

        // Set the drawable as the background
        vb.searchBox.background = drawable

        // qricon 着色
        vb.qricon.imageTintList = ColorStateList.valueOf(color);
        // 设置searchBox的高度
        vb.searchBox.layoutParams.height = searchViewHeight ?: setting.searchViewHeight
        // Changing the height on the existing layout params does not relayout the view by itself;
        // requestLayout makes it apply.
        vb.searchBox.requestLayout()
    }


    private fun initListent() {
        vb.img.setOnClickListener { onPickImageClick(it) }

        vb.goback.setOnClickListener { onBackClick(it) }

        vb.gj.setOnClickListener { onMoreClick(it) }

        vb.reset.setOnClickListener { onResetClick(it) }

        vb.showLogo.setOnClickListener { onShowLogoClick(it) }

        vb.iconcolor.setOnClickListener { onIconColorClick(it) }
    }

    private fun onPickImageClick(view: View) {
        ImagePicker.pick(this, "image/*") { uri -> onImagePicked(uri) }
    }

    private fun onImagePicked(uri: Uri) {
        // The dialog stays up until decoding and Base64 encoding are done, and is dismissed on the
        // main dispatcher.
        val loadingDialog  = LoadingDialog(context)
        loadingDialog.setMessage("图片转换中...")
        loadingDialog.dialog.show()
        launchTask {
            // 将URI转换成Bitmap对象
            val inputStream = APP.context!!.contentResolver.openInputStream(uri)
            bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
            setting.homeBg = BitmapUtils.toBase64(bitmap)
            // View and dialog calls are switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                Glide.with(this@HomeViewSettingActivity).load(bitmap).into(vb.bgimg)
                loadingDialog.dismiss()
            }
        }
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onResetClick(view: View) {
        // Replaces all edits with a fresh default object and saves it at once as JSON, unlike
        // other edits, which wait for finish.
        setting = HomeViewSettingVO()
        AppSettings.homeViewSetting.save(JsonUtils.toJson(setting))
        // Redraws from the defaults; setting the seek bar progress here also fires their listeners
        // with the new values.
        initConfig()
        RefreshHomeWallpaperEvent.sendMsg()
    }

    private fun onMoreClick(view: View) {
        vb.morelay.visibility = View.VISIBLE
    }

    private fun onShowLogoClick(view: View) {
        setting.showLogo = !setting.showLogo
        initConfig()
        RefreshHomeWallpaperEvent.sendMsg()
    }

    private fun onIconColorClick(view: View) {
        // Toggles between black and white: any value other than exactly "#000000" switches to
        // black. The status bar font darkness is set to match.
        if (setting.homeIconColor == "#000000") {
            setting.homeIconColor = "#FFFFFF"
            setting.statusBarDarkFont = false
            ToastUtils.show("已切换为白色图标")
        } else {
            setting.homeIconColor = "#000000"
            setting.statusBarDarkFont = true
            ToastUtils.show("已切换为黑色图标")
        }
        initConfig()
        RefreshHomeWallpaperEvent.sendMsg()
    }
}
