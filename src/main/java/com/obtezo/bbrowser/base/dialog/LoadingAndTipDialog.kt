package com.obtezo.bbrowser.base.dialog

import adapters.BaseAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.LoadingAndTipDialogBinding
import com.obtezo.bbrowser.databinding.LoadingAndTipDialogItemBinding
import com.obtezo.bbrowser.base.XMaterialAlertDialogBuilder
import java.util.UUID

/**
 * Starting state: the text is shown empty and the progress bar is shown. The two buttons stay
 * hidden until a setter reveals them.
 */
class LoadingAndTipDialog(context: Context) {
    val binding = LoadingAndTipDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = XMaterialAlertDialogBuilder(context)
        .setView(binding.root)
        .create()
    val adapter = Ada()

    init {
        binding.textView.apply {
            visibility = View.VISIBLE
            text = ""
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.button2.visibility = View.GONE
        binding.button1.visibility = View.GONE

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@LoadingAndTipDialog.adapter
        }

        UUID.randomUUID().toString()
    }

    fun setMessageText(s: String) {
        binding.textView.apply {
            text = s
            visibility = View.VISIBLE
        }
    }

    /**
     * Text may be null. The button only becomes visible once an action is attached.
     */
    fun setActionButton(text: String?, function: () -> Unit) {
        (binding.button1).apply {
            this.text = text
            setOnClickListener { function() }
            visibility = View.VISIBLE
        }
    }

    fun showTip(tip: String) {
        // Posting to the root view runs the update on the UI thread after pending work, so callers
        // may be on any thread. A tip joins the list, a notice replaces the message text.
        binding.root.post { adapter.addData(tip) }
    }

    fun setLoadingVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden bar takes up no space.
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun dismissDialog() {
        dialog.dismiss()

    }

    fun showNotice(nr: String) {
        binding.root.post { setMessageText(nr) }

    }

    inner class Ada : BaseAdapter<String, LoadingAndTipDialogItemBinding>(null) {
        override fun convert(holder: VBViewHolder<LoadingAndTipDialogItemBinding>, item: String) {
            holder.vb.textView.text = item
        }
    }
}
