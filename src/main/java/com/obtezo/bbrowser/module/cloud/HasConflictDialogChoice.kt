package com.obtezo.bbrowser.module.cloud

import android.view.View
import com.obtezo.bbrowser.base.dialog.AlertDialogBuilder
import com.obtezo.bbrowser.base.dialog.DialogClickListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Resumes with 1 when the cloud side is chosen, 2 when the local side is chosen.
suspend fun hasConflictChoice(hasConflictDialog: HasConflictDialog, title: String, msg: String): Int =
    suspendCancellableCoroutine<Int> { continuation ->
        AlertDialogBuilder(hasConflictDialog.context).let { dialog ->
            dialog.setCancelable(false)
            // The dialog cannot be dismissed without a choice, so the caller resumes once a
            // side is chosen.
            dialog.setTitle(title)
            dialog.setMessage(msg)
            val onCloudChosen = {
                continuation.resume(
                    1
                )
                true
            }
            // The neutral button is made visible here and carries the cloud choice, value 1.
            dialog.binding.neutralButton.let {
                it.text = "以云端为准"
                it.setOnClickListener(DialogClickListener(onCloudChosen, dialog, 1))
                it.visibility = View.VISIBLE
            }
            dialog.setPositiveButton("以本地为准") {
                continuation.resume(
                    2
                )
                true
            }
            // Shown only after both buttons are wired, so every click has a resume handler.
            dialog.builder.i()
        }
    }
