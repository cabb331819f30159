/*
 * Shows a bottom sheet listing the stored scripts, where each row can open that script's info page
 * or run its code in the current tab. onCreate attaches the adapter to the recycler view, then
 * starts observing the script table so that each delivered list replaces the rows. It also sets up
 * the toolbar, whose right icon opens the script list page. Opening either page dismisses the
 * sheet, while running a script leaves it open so more scripts can be run.
 */
package com.obtezo.bbrowser.module.javascript.activeexec

import com.obtezo.bbrowser.module.javascript.room.JavaScriptRoomHelper as AppDatabase
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.base.bottomsheet.ViewBindingBottomSheetDialog
import com.obtezo.bbrowser.databinding.JavaScriptActiveExecDialogBinding
import com.obtezo.bbrowser.databinding.JavaScriptActiveExecDialogItemBinding
import unnamed.BrowserPage
import com.obtezo.bbrowser.module.constant.PageConstantEnum
import com.obtezo.bbrowser.module.javascript.room.observeAll
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import unnamed.TabManager
import com.obtezo.bbrowser.util.ToastUtil
import com.obtezo.bbrowser.view.MyImageViewCompat
import imageutil.loadIcon

/**
 * 主动执行js弹窗
 */
class ActiveExecJavascriptDialog(context: Context) :
    ViewBindingBottomSheetDialog<JavaScriptActiveExecDialogBinding>(context) {

    /**
     * Created with the dialog, so it already exists when onCreate attaches it and when initData
     * pushes lists into it.
     */
    val ada = Ada()

    inner class Ada :
        BaseBindingAdapter<JavaScriptActiveExecDialogItemBinding, JavaScriptVO>() {

        init {
            // The rows inflate JavaScriptActiveExecDialogItemBinding, the adapter's binding type.
        }

        override fun convert(
            holder: VBViewHolder<JavaScriptActiveExecDialogItemBinding>,
            item: JavaScriptVO
        ) {
            holder.vb.apply {
                val icon = item.icon
                // Three cases: an icon starting with "http" (so "https" too) loads as a URL, any
                // other non-empty value goes through loadIcon, and a null or empty icon shows
                // R.mipmap.js5 directly; both load paths also fall back to js5 on error.
                if (!icon.isNullOrEmpty())
                    if (icon.startsWith("http")) Glide.with(context)
                        .load(item.icon).error(R.mipmap.js5).into(this.icon)
                    else Glide.with(context).loadIcon(item.icon)
                        .error(R.mipmap.js5).into(this.icon)
                else Glide.with(context).load(R.mipmap.js5).into(this.icon)
                titleText.text = item.title
                // Hidden on every row, so only the title describes a script.
                subtitleText.visibility = View.GONE
                firstButton.setOnClickListener {
                    // Reads the item again at click time by the holder's current position, so the
                    // click acts on whatever the row shows after list updates, not on the item it
                    // was first bound to.
                    val item = getItem(holder.absoluteAdapterPosition)

                    TabManager.addLocalPage(
                        PageConstantEnum.javascript_info
                    ) {
                        // Passes the clicked script and the string "val" to the info page's setup
                        // block.
                        it.put(item, "val")
                    }
                    dismiss()
                }
                secondButton.setOnClickListener {
                    val item = getItem(holder.absoluteAdapterPosition)
                    // Any throw, including a current tab that is no web page, is reported as the
                    // page refusing scripts.
                    kotlin.runCatching {
                        (TabManager.instance.currentTab() as BrowserPage).getWebView().let { webView ->
                            webView.evaluateJavascript(item.initedCode, null)
                            // The script is sent with a null result callback, so this toast
                            // reports that it was dispatched, not what it returned.
                            ToastUtil.show(item.title + "\n执行成功")
                        }
                    }.getOrElse {
                        ToastUtil.show("当前页面不允许执行脚本")
                    }
                }

            }


        }

    }


    /**
     * Each list that observeAll delivers replaces the adapter's rows as a whole through setList.
     */
    fun initData() {
        val dao = AppDatabase.get().dao()
        dao.observeAll {
            ada.setList(it)
        }
    }


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        vb.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = ada
            // Runs after the adapter is attached, so the first delivered list fills the visible
            // recycler view.
            initData()
            toolbar.apply {
                setTitle("主动执行的脚本")
                (rightIconArr[0] as MyImageViewCompat).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.more)
                    setOnClickListener {
                        // The setup block is empty because the list page is opened without data,
                        // and the sheet closes afterwards.
                        TabManager.addLocalPage(PageConstantEnum.javascript_list) {}

                        dismiss()
                    }
                }
            }
        }
    }


}
