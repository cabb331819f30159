/*
 * Binds each JavaScriptVO into a dialog row with two buttons. convert loads the icon, shows the
 * script title in the subtitle field and wires the buttons: the second runs the item's script in
 * the current page, and the first hands an editor intent to the PageCallback.
 */
package com.obtezo.bbrowser.module.javascript.activeexec

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import browser.PageCallback
import browserpage.BrowserPage
import browsertab.BrowserTab
import com.bumptech.glide.Glide
import com.bumptech.glide.J
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.JavaScriptActiveExecDialogItemBinding
import com.obtezo.bbrowser.module.AppState
import com.obtezo.bbrowser.module.javascript.CodeEditActivity
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import pageholder.PageHolder

class `JavascriptDialog$Ada`(val callback: PageCallback) :
    BaseBindingAdapter<JavaScriptActiveExecDialogItemBinding, JavaScriptVO>(null) {

    init {

        setOnItemClickListener { adapter, view, position ->

        }
    }

    override fun buildVB(parent: ViewGroup): JavaScriptActiveExecDialogItemBinding {
        return JavaScriptActiveExecDialogItemBinding.inflate(
            LayoutInflater.from(AppContextHolder.context()), parent, false
        )
    }

    override fun convert(holder: VBViewHolder<JavaScriptActiveExecDialogItemBinding>, item: JavaScriptVO) {
        val vb = holder.vb

        if (item.icon?.isNotEmpty() == true) {
            if (item.icon.startsWith("http")) {
                Glide.with(context).load(item.icon) //加载网络地址
                    .placeholder(R.drawable.icon).into(vb.icon)
            } else {
                Glide.with(context).J(item.icon)
                    .placeholder(R.drawable.icon).into(vb.icon)
            }
        } else {
            Glide.with(context).load(R.drawable.icon)
                .into(vb.icon)

        }
        vb.subtitleText.text = item.title
        // The title row is hidden, leaving the subtitle as the only text in the row.
        vb.titleText.visibility = View.GONE
        vb.secondButton.setOnClickListener {
            // Only a current page that is a BrowserPage runs the script; a PageHolder forwards it
            // to its page at currentIndex, cast to BrowserTab.
            val page = AppState.instance!!.tabManager!!.currentPage()
            fun exc(page: BrowserTab) {
                page.evaluateAsyncJs(item.script)
            }
            if (page is BrowserPage) {
                if (page is PageHolder) {
                    exc(
                        page.pages[page.currentIndex] as BrowserTab
                    )
                }

                if (page is BrowserTab) {
                    exc(page)
                }
            }
        }
        vb.firstButton.setOnClickListener {
            // The whole item goes in the "js" extra, so CodeEditActivity receives the script to
            // edit.
            callback.startActivity(
                Intent(
                    context, CodeEditActivity::class.java
                ).putExtra("js", item)
            )
        }

    }

}
