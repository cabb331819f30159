package com.obtezo.bbrowser.module.account.auth

import android.os.Bundle
import android.view.LayoutInflater
import authclick.HelpClickListener
import authclick.QxClickListener
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog
import com.obtezo.bbrowser.databinding.AccountAuthDialogBinding
import confirm.OkClickListener
import tabmanager.TabManager

class AuthSheetDialog {
    lateinit var dialog: FixedNoDraggableBottomDialog
    lateinit var binding: AccountAuthDialogBinding


    init {
        val activity = TabManager.getInstance().activity
        // Overrides the hooks so the sheet can be dragged but is still forced back to expanded.
        dialog = object : FixedNoDraggableBottomDialog(activity) {
            override fun draggable(): Boolean {
                return true
            }

            override fun hideable(): Boolean {
                return false
            }

            // binding is assigned only after this object is built. onCreate runs from show(), by
            // which point init has finished.
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                binding.apply {
                    ok.setOnClickListener(OkClickListener(binding, this@AuthSheetDialog))
                    help.setOnClickListener(HelpClickListener.getListener())
                    qx.setOnClickListener(QxClickListener(this@AuthSheetDialog))
                }
            }
        }
        // Must come before setContentView and before show2.
        binding = AccountAuthDialogBinding.inflate(LayoutInflater.from(TabManager.getInstance().activity))
        dialog.setContentView(binding.root)
    }
    fun show2() {
        dialog.show()
    }
}
