/*
 * Displays the local home screen as a browser page, coloring its wallpaper, status bar and nav
 * icons from the stored HomeViewSettingVO and the app's dark-mode setting. getRootView must run
 * first, because the other view methods use the binding it creates. The first onShow builds the
 * views, registers with EventBus and fades the page in; later shows only reapply bars and refresh
 * the nav. Wallpaper, icon and theme events reapply settings until onDestroy unregisters.
 */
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
import unnamed.WebContent as BrowserPage
import basepage.StatusBarConfig
import com.bumptech.glide.Glide
import unnamed.ChainBase
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.HomePageBinding
import com.obtezo.bbrowser.event.RefreshHomeWallpaperEvent
import unnamed.TabManager
import com.obtezo.bbrowser.module.home.localhome.event.RefreshHomeIconEvent
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingHelper
import com.obtezo.bbrowser.module.home.localhome.helper.HomeViewSettingVO
import com.obtezo.bbrowser.module.home.localhome.homebar.HomeViewSet
import com.obtezo.bbrowser.module.home.localhome.room.HomeItemRoomHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Destination
import unnamed.ViewState as PageBundle
import unnamed.TabManager2 as PageTab
import com.obtezo.bbrowser.module.navbarv2.NavBarView.Companion.setup
import settings.AppSettings
import unnamed.ThemeOptions as ThemeMode
import event.ThemeChangedEvent as ThemeChangeEvent
import android.app.Activity

class HomePage constructor(
    pageTab: PageTab,
    pageBundle: PageBundle
) : BrowserPage(pageTab) {
    /**
     * Set only by getRootView; any earlier read throws.
     */
    private lateinit var vb: HomePageBinding
    /**
     * Replaced by onRefreshHomeWallpaperEvent; the lambda given to homeview in initView reads this
     * field on each call, so it sees the new object.
     */
    var setting: HomeViewSettingVO = HomeViewSettingHelper.setting
    var navColor: Int = -0x1
    /**
     * Must stay below setting, because its initializer reads setting.homeBg and properties
     * initialize top to bottom.
     */
    private var mStatusBarConfig: StatusBarConfig = initStatusBar(StatusBarConfig())

    /**
     * Sets darkFont in place and returns the same config, so callers can ignore the result. LIGHT
     * with homeBg and statusBarDarkFont=false gives false, LIGHT without homeBg gives true, DARK
     * gives false; any other theme follows the system night flag the same way.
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
     * Called on every show and after each initStatusBar so the window matches the current
     * darkFont; a light status-bar appearance draws dark icons, hence the direct mapping.
     */
    fun initBar() {
        val lp =
            vb.bottomNav.layoutParams as RelativeLayout.LayoutParams
        lp.bottomMargin = TabManager.instance.getBottomInset()
        (TabManager.instance.activity as Activity).window.let { window: Window ->
            window.setNavigationBarColor(Color.TRANSPARENT)
            val insetsController =
                WindowInsetsControllerCompat(window, window.getDecorView())
            insetsController.isAppearanceLightStatusBars = mStatusBarConfig.darkFont
            insetsController.isAppearanceLightNavigationBars = false
        }
    }

    /**
     * In edit mode, back only leaves edit mode and returns true without asking the base page.
     */
    override fun canGoBack(): Boolean {
        if (vb.homeview.edmode) {
            vb.homeview.exitEditMode()
            return true
        }
        return super.canGoBack()
    }

    /**
     * Each call inflates a fresh binding and repoints vb at it.
     */
    override fun getRootView(): View {
        //绑定视图
        vb = HomePageBinding.inflate(LayoutInflater.from(this.context))
        return vb.getRoot()
    }


    override fun getIcon(): Any {
        return R.drawable.nav_home
    }

    fun keyBoardChanage(imeShow: Boolean) {

    }

    override fun getPageType(): Int {
        return Destination.home2.id
    }

    override fun getTitle(): String {
        return Destination.home2.title
    }

    override fun getUrl(): String {
        return Destination.home2.url
    }

    /**
     * Color.parseColor throws IllegalArgumentException if warpHomeIconColor is not a valid color
     * string, such as an empty one.
     */
    fun initTheme() {
        vb.homeview.initTheme()
        initWallpaper()
        vb.bottomNav.iconColor = Color.parseColor(setting.warpHomeIconColor)
    }

    /**
     * DARK, or system night when the theme is not LIGHT, shows the solid layout_bg color even if a
     * wallpaper is set; otherwise homeBg, when present, is loaded as a bitmap, and the solid color
     * is the fallback.
     */
    private fun initWallpaper() {
        val darkMode = AppSettings.darkMode.value()
        if (darkMode == ThemeMode.DARK.value || (darkMode != ThemeMode.LIGHT.value && (APP.context!!.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES)
        ) {
            vb.imgbg.setImageDrawable(ColorDrawable(ChainBase.colorOf("layout_bg")))

            return
        }

        if (setting.homeBg != null) {
            // The bitmap arrives asynchronously, tied to contentView's lifecycle, so imgbg shows
            // its previous content until onResourceReady runs.
            Glide.with(contentView)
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
        vb.imgbg.setImageDrawable(ColorDrawable(ChainBase.colorOf("layout_bg")))
    }

    override fun onShow() {
        if (isFirstLoad) {
            isFirstLoad = false
            initView()
            initTheme()
            vb.bottomNav.setup()
            // Passed as a lambda, so the nav reads getTitle when it needs the text.
            vb.bottomNav.title = { title }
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
     * Built on the first home-set click and added to vb.root at MATCH_PARENT size; added last, it
     * draws above the other children.
     */
    val setView: HomeViewSet by lazy {
        val set = HomeViewSet(context)
        vb.root.addView(set, RelativeLayout.LayoutParams(-1, -1))
        set
    }

    /**
     * Main-thread delivery; the other two subscribers run on EventBus's default posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeIconEvent(event: RefreshHomeIconEvent?) {
        initNewData()
    }

    @Subscribe
    fun onRefreshHomeWallpaperEvent(event: RefreshHomeWallpaperEvent?) {
        // Reload before initStatusBar, which reads setting.homeBg.
        setting = HomeViewSettingHelper.setting
        initStatusBar(mStatusBarConfig)
        initBar()
        initTheme()
    }

    private fun initView() {
        vb.homeview.initV1 { setting }
        vb.homeview.setOnClickHomeSet { setView.onClickHomeSet() }
        initNewData()
        // Guard keeps a second initView from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initNewData() {
        vb.homeview.refreshData()
    }

    @Subscribe
    fun onThemeChanageEvent(event: ThemeChangeEvent) {
        initStatusBar(mStatusBarConfig)
        initBar()
        initTheme()
        // Rebinds all list items for the new theme; nothing happens if ada is null.
        vb.homeview.ada?.notifyDataSetChanged()
    }

    /**
     * Registration happens only on first show, so a page never shown was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
