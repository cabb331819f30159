package com.obtezo.bbrowser.module.home.localhome.page

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.view.WindowInsetsControllerCompat
import basepage.BrowserPage
import basepage.StatusBarConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.HomePageBinding
import com.obtezo.bbrowser.event.RefreshHomeWallpaperEvent
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.home.localhome.event.RefreshHomeIconEvent
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingHelper
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingVO
import com.obtezo.bbrowser.module.home.localhome.homebar.HomeViewSet
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pageres.PageRes
import pagetab.PageBundle
import pagetab.PageTab
import settings.AppSettings
import theme.ThemeMode
import themechange.ThemeChangeEvent
import windowutil.WindowHelper

class HomePage constructor(
    pageTab: PageTab,
    pageBundle: PageBundle
) : BrowserPage(pageTab) {
    private lateinit var vb: HomePageBinding
    var setting: HomeViewSettingVO = HomeViewSettingHelper.setting
    /**
     * -0x1 is 0xFFFFFFFF, an opaque white colour int.
     */
    var navColor: Int = -0x1
    /**
     * Field initialisers run in order, so setting is loaded before initStatusBar reads it.
     */
    private var mStatusBarConfig: StatusBarConfig = initStatusBar(StatusBarConfig())

    /**
     * Fills in and returns the same object. Dark, or the system in night mode, means light font.
     * Otherwise a custom background uses the saved statusBarDarkFont, and no background uses dark
     * font.
     */
    private fun initStatusBar(statusBarConfig: StatusBarConfig): StatusBarConfig {
        when (AppSettings.darkMode.value()) {
            ThemeMode.LIGHT.value -> {
                if (setting.homeBg != null) {
                    statusBarConfig.darkFont = setting.statusBarDarkFont
                    return statusBarConfig
                } else {
                    statusBarConfig.darkFont = true
                    return statusBarConfig
                }
            }

            ThemeMode.DARK.value -> {
                statusBarConfig.darkFont = false
                return statusBarConfig
            }


            else -> {
                when (APP.context!!.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
                    android.content.res.Configuration.UI_MODE_NIGHT_YES -> {
                        statusBarConfig.darkFont = false
                        return statusBarConfig
                    }

                    android.content.res.Configuration.UI_MODE_NIGHT_NO -> {
                        if (setting.homeBg != null) {
                            statusBarConfig.darkFont = setting.statusBarDarkFont
                            return statusBarConfig
                        } else {
                            statusBarConfig.darkFont = true
                            return statusBarConfig
                        }
                    }

                    else -> {
                        if (setting.homeBg != null) {
                            statusBarConfig.darkFont = setting.statusBarDarkFont
                            return statusBarConfig
                        } else {
                            statusBarConfig.darkFont = true
                            return statusBarConfig
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs vb inflated; it runs on every onShow and after theme or wallpaper changes.
     */
    override fun initBar() {
        val lp =
            vb.bottomNav.layoutParams as RelativeLayout.LayoutParams
        lp.bottomMargin = AppState.instance!!.navBarMargin()
        WindowHelper.postWindowTask { window: Window ->
            window.setNavigationBarColor(Color.TRANSPARENT)
            val insetsController =
                WindowInsetsControllerCompat(window, window.getDecorView())
            insetsController.isAppearanceLightStatusBars = mStatusBarConfig.darkFont
            insetsController.isAppearanceLightNavigationBars = false
        }
    }

    /**
     * Back first leaves icon edit mode and consumes the press.
     */
    override fun canInPageGoBack(): Boolean {
        if (vb.homeview.edmode) {
            vb.homeview.closeEdmode()
            return true
        }
        return super.canInPageGoBack()
    }

    override fun onCreatePageView(): View {
        //绑定视图
        vb = HomePageBinding.inflate(LayoutInflater.from(this.context))
        return vb.getRoot()
    }


    override fun getLogo(): Any {
        return R.drawable.ic_home_nav
    }

    override fun keyBoardChanage(imeShow: Boolean) {

    }

    override fun getPageType(): Int {
        return PageRes.local_home_page.pageType
    }

    override fun getTitle(): String {
        return PageRes.local_home_page.title
    }

    override fun getUrl(): String {
        return PageRes.local_home_page.url
    }

    fun initTheme() {
        vb.homeview.initTheme()
        initWallpaper()
        vb.bottomNav.setIconColor(Color.parseColor(setting.warpHomeIconColor))
    }

    private fun initWallpaper() {
        val darkMode = AppSettings.darkMode.value()
        // Forced dark, or following a system in night mode, shows a plain colour instead of the
        // wallpaper.
        if (darkMode == ThemeMode.DARK.value || (darkMode != ThemeMode.LIGHT.value && (APP.context!!.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES)
        ) {
            vb.imgbg.setImageDrawable(ColorDrawable(d_2.A("layout_bg")))

            return
        }

        if (setting.homeBg != null) {
            // Loads asynchronously. Clearing the request leaves the last bitmap in imgbg.
            Glide.with(pageView)
                .asBitmap().load(setting.homeBg)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        vb.imgbg.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            return
        }
        vb.imgbg.setImageDrawable(ColorDrawable(d_2.A("layout_bg")))
    }

    /**
     * The first show builds the view, theme and nav and fades the root in over 500 ms. Bar and nav
     * refresh on every show.
     */
    override fun onShow() {
        if (isFirstLoad) {
            isFirstLoad = false
            initView()
            initTheme()
            vb.bottomNav.setup()
            vb.bottomNav.setTitle { title }
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                addUpdateListener { vb.root.alpha = it.animatedValue as Float }
                start()
            }
        }
        initBar()

        vb.bottomNav.refresh()
    }


    var isFirstLoad: Boolean = true

    /**
     * Created on first settings tap and added to fill the root (-1 is MATCH_PARENT).
     */
    val setView: HomeViewSet by lazy {
        val set = HomeViewSet(context)
        vb.root.addView(set, RelativeLayout.LayoutParams(-1, -1))
        set
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeIconEvent(event: RefreshHomeIconEvent?) {
        initNewData()
    }

    @Subscribe
    fun onRefreshHomeWallpaperEvent(event: RefreshHomeWallpaperEvent?) {
        // Reloaded because the helper returns a new object; mStatusBarConfig is updated in place.
        setting = HomeViewSettingHelper.setting
        initStatusBar(mStatusBarConfig)
        initBar()
        initTheme()
    }

    private fun initView() {
        vb.homeview.initV1 { setting }
        vb.homeview.setOnClickHomeSet { setView.onClickHomeSet() }
        initNewData()
        // Guards against a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initNewData() {
        // Loaded asynchronously; the list replaces the home view's items when it arrives.
        HomeItemRoomHelper.instance.dao().getListAsync { vb.homeview.setNewInstance(it) }
    }

    @Subscribe
    fun onThemeChanageEvent(event: ThemeChangeEvent) {
        initStatusBar(mStatusBarConfig)
        initBar()
        initTheme()
        // Rebinds items so they pick up the new theme colours.
        vb.homeview.notifyDataSetChanged()
    }

}
