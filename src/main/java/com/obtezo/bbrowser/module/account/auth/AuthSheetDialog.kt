/*
 * Wraps a FixedNoDraggableBottomDialog built on the activity from TabManager and overrides it to
 * be draggable but not hideable. The dialog's content comes from AccountAuthDialogBinding, and
 * three click listeners are attached when the dialog is created; show2 displays it.
 */
package com.obtezo.bbrowser.module.account.auth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog
import com.obtezo.bbrowser.databinding.AccountAuthDialogBinding
import unnamed.TabManager

class AuthSheetDialog {
    lateinit var dialog: FixedNoDraggableBottomDialog
    lateinit var binding: AccountAuthDialogBinding


    init {
        // The cast throws if the held activity is not an Activity.
        val activity = TabManager.getInstance().activity as Activity
        // The overridden onCreate reads binding, which is assigned only later in this init block;
        // this works because onCreate runs on the first show, after init has finished.
        dialog = object : FixedNoDraggableBottomDialog(activity) {
            override fun draggable(): Boolean {
                return true
            }

            override fun hideable(): Boolean {
                return false
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The OK and cancel listeners get this wrapper, and the OK listener also gets the
                // binding; the help listener comes from a shared getter.
                binding.apply {
                    button1.setOnClickListener(OkClickListener(binding, this@AuthSheetDialog))
                    textView7.setOnClickListener(HelpClickListener.getListener())
                    button2.setOnClickListener(QxClickListener(this@AuthSheetDialog))
                }
            }
        }
        // Inflated without a parent, then set as the dialog's content.
        binding = AccountAuthDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
    }
    fun show2() {
        dialog.show()
    }
}
