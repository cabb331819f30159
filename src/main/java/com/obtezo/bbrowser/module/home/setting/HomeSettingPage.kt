/*
 * Shows the home page settings: three switches choose whether the home page type is local, html or
 * other, and a row edits the stored home URL. onShow binds each switch to a check against
 * AppSettings.homePageType and to a handler that stores its id when switched on. Each handler then
 * calls onNoty to keep the switches mutually exclusive. vb is assigned in buildCenterView and must
 * exist before onShow runs.
 */
package com.obtezo.bbrowser.module.home.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtezo.bbrowser.databinding.HomeSettingPageBinding
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.home.localhome.ui.HomeViewSettingActivity
import com.obtezo.bbrowser.module.setting.enums.HomePageTypeEnum
import com.obtezo.bbrowser.module.setting.view.SettingItemViewKT
import config.AppSettings
import constants.PageConstantEnum
import dialog.InputDialogBuilder
import g.k_2
import ktx.openActivity
import page.BasePage
import storage.StorageManager
import tab.PageBundle
import tab.PageTab
import tool.KvStore
import tool.showToast

class HomeSettingPage(context: Context, pageTab: PageTab, pageBundle: PageBundle) :
    BasePage(pageTab, pageBundle) {
    lateinit var vb: HomeSettingPageBinding

    override fun buildCenterView(viewGroup: ViewGroup): View {
        vb = HomeSettingPageBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return vb.root
    }

    override fun getPageConstantEnum(): PageConstantEnum {
        return PageConstantEnum.home_setting
    }

    override fun onShow() {
        super.onShow()
        // The second lambda receives the new switch state as a Boolean and passes it on, together
        // with the page and the binding.
        vb.localenable.initSwitch({ isLocalPageType() }, { onLocalEnableChanged(vb, this, it) })
        // The local and html setting rows both open HomeViewSettingActivity.
        vb.localset.setOnClickListener { v ->
            openLocalHomeSetting(this, v)
        }
        //html
        vb.htmlenable2.initSwitch({ isHtmlPageType }, { onHtmlEnableChanged(vb, this, it) })
        vb.htmlSet.setOnClickListener { v ->
            openHtmlHomeSetting(this, v)
        }
        //other
        vb.otherEnable.initSwitch({ isOtherPageType }, { onOtherEnableChanged(vb, this, it) })
        val otherUrl = vb.otherUrl
        // getUrl re-reads AppSettings.htmlHomeUrl on every call; the text is filled once here, and
        // the same lambda is kept as valueProvider instead of a cached string.
        val getUrl = { htmlHomeUrl }
        otherUrl.vb.valueText.text = getUrl()
        otherUrl.vb.valueText.visibility = View.VISIBLE
        otherUrl.valueProvider = getUrl
        otherUrl.setOnClickListener { v ->
            showHomeUrlDialog(
                vb,
                v
            )
        }
    }


    private companion object {
        /**
         * These type checks read homePageType on every access, so the switches follow the
         * currently stored value.
         */
        val isHtmlPageType: Boolean
            get() {
                return AppSettings.homePageType.get()
                    .toInt() == HomePageTypeEnum.html.id
            }
        val htmlHomeUrl: String
            get() {
                return AppSettings.htmlHomeUrl.get()
            }

        fun isLocalPageType(): Boolean {
            return AppSettings.homePageType.get()
                .toInt() == HomePageTypeEnum.local.id
        }

        val isOtherPageType: Boolean
            get() {
                return AppSettings.homePageType.get()
                    .toInt() == HomePageTypeEnum.other.id
            }

        fun showHomeUrlDialog(vb: HomeSettingPageBinding, v: View) {
            // Requires AppState.instance to be set; if it is null, the !! throws
            // NullPointerException.
            val activity = AppState.instance!!.activity
            val builder = InputDialogBuilder(activity)
            builder.setTitle("设置主页地址", "http://，https:// 或 file:///开头")
            // The prefill is read directly from KvStore under the key html_home_url and defaults
            // to an empty string.
            builder.setText((StorageManager.getInstance().kv as KvStore).getString("html_home_url", ""))
            builder.setOnConfirm { alertDialog, s -> validateHomeUrlInput(vb, alertDialog, s) }
            builder.show()
        }

        fun openLocalHomeSetting(self: HomeSettingPage, v: View) {
            openActivity(self.context, HomeViewSettingActivity::class)
        }

        fun openHtmlHomeSetting(self: HomeSettingPage, v: View) {
            openActivity(self.context, HomeViewSettingActivity::class)
        }

        fun onOtherEnableChanged(vb: HomeSettingPageBinding, self: HomeSettingPage, b: Boolean) {
            // Switching off writes nothing; the stored type keeps its old id, and onNoty decides
            // the switch states.
            if (b) {
                AppSettings.homePageType.set(
                    HomePageTypeEnum.other.id
                )
            }
            onNoty(vb.otherEnable, self)
        }

        fun onHtmlEnableChanged(vb: HomeSettingPageBinding, self: HomeSettingPage, b: Boolean) {
            if (b) {
                AppSettings.homePageType.set(
                    HomePageTypeEnum.html.id
                )
            }
            onNoty(vb.htmlenable2, self)
        }

        fun onLocalEnableChanged(vb: HomeSettingPageBinding, self: HomeSettingPage, b: Boolean) {
            if (b) {
                AppSettings.homePageType.set(
                    HomePageTypeEnum.local.id
                )
            }
            onNoty(vb.localenable, self)
        }


        fun validateHomeUrlInput(vb: HomeSettingPageBinding, d: k_2, s: String) {
            if (s.isEmpty() || (!s.startsWith("http://") && !s.startsWith("https://") && !s.startsWith("file://"))) {
                showToast("请输入合法内容，仅限http://与file://开头")
            } else {
                AppSettings.htmlHomeUrl.set(s)
                d.dismiss()
                // The dialog is dismissed and the row refreshed only after a valid URL has been
                // stored.
                vb.otherUrl.refreshValue()
            }
        }

        // Keeps exactly one home page type checked.
        private fun onNoty(kt: SettingItemViewKT, self: HomeSettingPage) {
            val kts: List<SettingItemViewKT> = listOf(
                self.vb.localenable,
                self.vb.htmlenable2,
                self.vb.otherEnable
            )
            val check: List<SettingItemViewKT> = kts.filter { it.vb.switchView.isChecked }
            val checks = check.toList()
            // If the user has just turned off the only checked switch, it is turned back on: with
            // local checked alone, switching local off leaves none checked, so local is checked
            // again.
            if (checks.isEmpty()) {
                kt.vb.switchView.setChecked(true)
                return
            }
            for (item in kts) {

                // The other switches are unchecked only when kt's getCheck lambda exists and
                // returns true; a null getCheck leaves every switch as it is.
                if (kt.getCheck?.invoke() == true && item != kt) {
                    item.vb.switchView.setChecked(false)
                }
            }
        }
    }
}
