package com.obtezo.bbrowser.module.menu.page.setting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.MenuListHlDialogBinding
import com.lxj.xpopup.core.BottomPopupView
import config.AppSettings
import menulist.MenuListController
import util.ContextHolder

class EdHlDialog(private val callback: MenuListController) : BottomPopupView(ContextHolder.currentContext()) {
    companion object {
        const val defaultIndex = 0
        fun setGroupVisible(vb: MenuListHlDialogBinding, b: Boolean) {
            if (b) {
                vb.group1.visibility = View.VISIBLE
                vb.showIconSwitch.visibility = View.VISIBLE
                vb.showTitleSwitch.visibility = View.VISIBLE
            } else {
                vb.group1.visibility = View.GONE
                vb.showIconSwitch.visibility = View.GONE
                vb.showTitleSwitch.visibility = View.GONE
            }
        }
    }

    lateinit var vb: MenuListHlDialogBinding
    override fun initPopupContent() {
        vb = MenuListHlDialogBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        bottomPopupContainer.addView(vb.root)
    }

    init {
        // The container is looked up at construction, and initPopupContent adds the inflated
        // content into it.
        bottomPopupContainer = findViewById(R.id.smartDragLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // Focus is requested after layout. The cursor moves to the end 100 ms later, once the
        // saved count has been set as text.
        vb.rowCountInput.post {
            vb.rowCountInput.requestFocus()
        }

        vb.rowCountInput.postDelayed({
            vb.rowCountInput.setSelection(vb.rowCountInput.text.length)
        }, 100)
        // The listener is attached before the saved value is applied, so applying it also writes
        // the setting back. The explicit setGroupVisible below covers an unchanged value, where no
        // callback fires.
        vb.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.menuHlEnabled.setBoolean(isChecked)
            setGroupVisible(vb, isChecked)

        }
        vb.enableSwitch.isChecked = AppSettings.menuHlEnabled.getBoolean()
        setGroupVisible(vb, vb.enableSwitch.isChecked)

        vb.showIconSwitch.isChecked = AppSettings.menuHlShowIcon.getBoolean()
        vb.showTitleSwitch.isChecked = AppSettings.menuHlShowTitle.getBoolean()
        vb.showDividerSwitch.isChecked = AppSettings.menuHlShowDivider.getBoolean()
        vb.showBackgroundSwitch.isChecked = AppSettings.menuHlShowBackground.getBoolean()

        vb.showBorderSwitch.isChecked = AppSettings.menuHlShowBorder.getBoolean()
        vb.showShadowSwitch.isChecked = AppSettings.menuHlShowShadow.getBoolean()

        vb.rowCountInput.setText(AppSettings.menuHlRowCount.getInt().toInt().toString())
        vb.columnCountInput.setText(AppSettings.menuHlColumnCount.getInt().toInt().toString())
        // Settings are written as switches change, so confirm only refreshes the menu.
        vb.confirmButton.setOnClickListener {
            callback.refreshMenu()
            dismiss()
        }

    }

}
