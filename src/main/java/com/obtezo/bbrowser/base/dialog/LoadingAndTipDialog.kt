package com.obtezo.bbrowser.base.dialog

import adapters.BaseAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.LoadingAndTipDialogBinding
import com.obtezo.bbrowser.databinding.LoadingAndTipDialogItemBinding
import dialogs.XMaterialAlertDialogBuilder
import java.util.UUID

/**
 * Starting state: f is shown with empty text and b is shown. e and d stay hidden until a setter
 * reveals them.
 */
class LoadingAndTipDialog(context: Context) {
    val binding = LoadingAndTipDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = XMaterialAlertDialogBuilder(context)
        .setView(binding.root)
        .create()
    val adapter = Ada()

    init {
        binding.f.apply {
            visibility = View.VISIBLE
            text = ""
        }
        binding.b.visibility = View.VISIBLE
        binding.e.visibility = View.GONE
        binding.d.visibility = View.GONE

        val layoutManager = LinearLayoutManager(context)
        binding.c.apply {
            this.layoutManager = layoutManager
            this.adapter = this@LoadingAndTipDialog.adapter
        }

        UUID.randomUUID().toString()
    }

    fun setMessageText(s: String) {
        binding.f.apply {
            text = s
            visibility = View.VISIBLE
        }
    }

    /**
     * Text may be null. The button only becomes visible once an action is attached.
     */
    fun setActionButton(text: String?, function: () -> Unit) {
        (binding.d).apply {
            this.text = text
            setOnClickListener(ActionButtonClickListener(function, this@LoadingAndTipDialog, 0))
            visibility = View.VISIBLE
        }
    }

    fun showTip(tip: String) {
        // Posting to the root view runs the update on the UI thread after pending work, so callers
        // may be on any thread. showTip and showNotice differ only in the flag, 1 versus 0.
        binding.root.post(TipPostRunnable(this, tip, 1))
    }

    fun setLoadingVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden b takes up no space.
        binding.b.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun dismissDialog() {
        dialog.dismiss()

    }

    fun showNotice(nr: String) {
        binding.root.post(TipPostRunnable(this, nr, 0))

    }

    inner class Ada : BaseAdapter<String, LoadingAndTipDialogItemBinding>(null) {
        override fun convert(holder: VBViewHolder<LoadingAndTipDialogItemBinding>, item: String) {
            holder.vb.b.text = item
        }
    }
}
