/*
 * Builds a bottom dialog when constructed. Its whole content view, when tapped, starts
 * HomeViewSettingActivity and then dismisses the dialog. The binding is created in initViewBinding
 * and then dereferenced with !! in onCreate.
 */
package com.obtezo.bbrowser.module.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog
import com.obtezo.bbrowser.databinding.HomeViewLongClickDialogBinding
import module.home.localhome.ui.HomeViewSettingActivity
import utils.start

class HomeViewLongClickDialog(context: Context, view: View) {
    /**
     * Stays null until initViewBinding inflates the layout. Code that reads it before then gets
     * null.
     */
    var vb: HomeViewLongClickDialogBinding? = null
    lateinit var dialog: FixedNoDraggableBottomDialog

    init {
        dialog = object : FixedNoDraggableBottomDialog(context) {
            override fun initViewBinding(): View {
                vb = HomeViewLongClickDialogBinding.inflate(LayoutInflater.from(this.context))
                return vb!!.root
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                vb!!.root.setOnClickListener {
                    // The context is read through a safe call, so if it is null the activity is
                    // not started, but the dialog is still dismissed.
                    this.context?.start(HomeViewSettingActivity::class, null)
                    dialog.dismiss()

                }
            }

            override fun fullHeight(): Boolean {
                return false
            }
        }
    }
}
