/*
 * Bottom popup for editing the menu settings. initPopupContent inflates the binding into the popup
 * container, then onCreate copies each stored setting into seven switches and two number fields.
 * The first switch saves at once and shows or hides a dependent group. The button saves everything
 * else, asks the controller to refresh the menu and closes the popup.
 */
package com.obtezo.bbrowser.module.menu.page.setting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.MenuListHlDialogBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.SettingsKeys as AppSettings
import unnamed.AlternatePresenter as MenuListController
import unnamed.StringUtils as ContextHolder

class EdHlDialog(private val callback: MenuListController) : BottomPopupView(ContextHolder.currentContext()) {
    companion object {
        const val defaultIndex = 0
        /**
         * Shows or hides the three dependent controls together; GONE also removes the space they
         * take in the layout.
         */
        fun setGroupVisible(vb: MenuListHlDialogBinding, b: Boolean) {
            if (b) {
                vb.editText1.visibility = View.VISIBLE
                vb.switch2.visibility = View.VISIBLE
                vb.switch3.visibility = View.VISIBLE
            } else {
                vb.editText1.visibility = View.GONE
                vb.switch2.visibility = View.GONE
                vb.switch3.visibility = View.GONE
            }
        }
    }

    /**
     * Assigned in initPopupContent, so onCreate can read it only after that has run.
     */
    lateinit var vb: MenuListHlDialogBinding
    override fun initPopupContent() {
        vb = MenuListHlDialogBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        bottomPopupContainer.addView(vb.root)
    }

    init {
        bottomPopupContainer = findViewById(R.id.smartDragLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val rowCountInput = vb.textInputLayout.editText!!
        // Focus is posted so it is requested after layout; 100 ms later the cursor moves to the
        // end of the text that setText fills in below.
        rowCountInput.post {
            rowCountInput.requestFocus()
        }

        rowCountInput.postDelayed({
            rowCountInput.setSelection(rowCountInput.text.length)
        }, 100)
        vb.switch1.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.menuHangStatus.set(isChecked)
            setGroupVisible(vb, isChecked)

        }
        vb.switch1.isChecked = AppSettings.menuHangStatus.get() as Boolean
        // Needed when the stored value matches the switch's current state, because the listener
        // then does not fire.
        setGroupVisible(vb, vb.switch1.isChecked)

        vb.switch2.isChecked = AppSettings.menuScrollReset.get() as Boolean
        vb.switch3.isChecked = AppSettings.menuIndicator.get() as Boolean
        vb.switch4.isChecked = AppSettings.menuNoWords.get() as Boolean
        vb.switch5.isChecked = AppSettings.menuAsh.get() as Boolean

        vb.switch6.isChecked = AppSettings.menuShowBottomBtn.get() as Boolean
        vb.switch7.isChecked = AppSettings.menuScroll2Close.get() as Boolean

        // Stored values are cast to Number and truncated, so 3.0 shows as 3.
        rowCountInput.setText((AppSettings.menuH.get() as Number).toInt().toString())
        vb.editText2.setText((AppSettings.menuL.get() as Number).toInt().toString())
        // switch1 is written as it changes; confirm writes the other settings and refreshes the menu.
        vb.button.setOnClickListener {
            AppSettings.menuScrollReset.set(vb.switch2.isChecked)
            AppSettings.menuIndicator.set(vb.switch3.isChecked)
            AppSettings.menuNoWords.set(vb.switch4.isChecked)
            AppSettings.menuAsh.set(vb.switch5.isChecked)
            AppSettings.menuShowBottomBtn.set(vb.switch6.isChecked)
            AppSettings.menuScroll2Close.set(vb.switch7.isChecked)
            // Empty or non-numeric input parses to null and leaves the stored value as it was.
            rowCountInput.text.toString().toIntOrNull()?.let { AppSettings.menuH.set(it) }
            vb.editText2.text.toString().toIntOrNull()?.let { AppSettings.menuL.set(it) }
            callback.refreshMenu()
            dismiss()
        }

    }

}
