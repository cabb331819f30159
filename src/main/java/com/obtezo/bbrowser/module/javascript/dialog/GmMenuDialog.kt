/*
 * Shows a bottom-sheet list of menu commands exposed by the current tab's page and runs them on
 * tap. onCreate reads window.bz.menulist from that tab's WebView, and parseMenuList turns the
 * returned JSON into GM_MenuVO rows, each matched to a stored script by sno, before handing them
 * to ada. Tapping a row calls GMcommand.dominstance with the row's command id in that page.
 * Tapping its image opens the script's info page, and the toolbar's more button opens the script
 * list and dismisses.
 */
package com.obtezo.bbrowser.module.javascript.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.AppGlobals as AppContextHolder
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog as BaseDialog
import unnamed.TabManager
import unnamed.BrowserPage as BrowserTab
import unnamed.SearchTabState
import com.bumptech.glide.Glide
import imageutil.loadIcon
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.JavaScriptGmMenuDialogBinding
import com.obtezo.bbrowser.databinding.JavaScriptGmMenuDialogItemBinding
import com.obtezo.bbrowser.module.constant.PageConstantEnum
import com.obtezo.bbrowser.module.javascript.room.JavaScriptRoomHelper as JavaScriptRepository
import exception.NotAvailable
import unnamed.SearchTabPage as PageHolder
import android.util.Log
import com.obtezo.bbrowser.util.JsonUtils
import org.json.JSONObject
import java.util.ArrayList

class GmMenuDialog(context: Context) : BaseDialog(context) {
    lateinit var vb: JavaScriptGmMenuDialogBinding

    val ada = Ada(null).apply {

        setOnItemClickListener { _, _, _ ->

        }

        // Only these two child ids reach the child click listener below.
        addChildClickViewIds(R.id.cl, R.id.image)

        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The id is passed through JSONObject.quote so it lands as a JavaScript string
                // literal, e.g. a"b becomes "a\"b"; the script's return value is ignored.
                R.id.cl -> {

                    // A null current page, or one that is neither a search tab (PageHolder) nor a
                    // web page (BrowserTab), does nothing.
                    TabManager.instance.currentTab()?.takeIf { it is PageHolder || it is BrowserTab }?.apply {
                        when (this) {
                            is PageHolder -> {
                                // A search tab forwards to its page at currentIndex; a null
                                // webView there means nothing runs.
                                val page = this.pages[this.currentIndex] as SearchTabState
                                page.webView?.evaluateJavascript(
                                    "(function() {return GMcommand.dominstance(${JSONObject.quote(getItem(position).menuCmdId)})})()"
                                ) { }
                            }

                            is BrowserTab -> {

                                this.webView.evaluateJavascript(
                                    "(function() {return GMcommand.dominstance(${JSONObject.quote(getItem(position).menuCmdId)})})()"
                                ) { }

                            }

                            else -> throw NotAvailable.create()
                        }
                    }



                }

                R.id.image -> {
                    // Opens the script info page, handing it the row's javaScriptVO, which may be
                    // null, together with "val".
                    TabManager.addLocalPage(PageConstantEnum.javascript_info) {
                        it.put(getItem(position).javaScriptVO, "val")
                    }
                }

            }
        }
    }

    private fun onCloseClick(view: View) {

        TabManager.addLocalPage(PageConstantEnum.javascript_list) {}
        dismiss()

    }

    override fun initViewBinding(): View = JavaScriptGmMenuDialogBinding.inflate(
        LayoutInflater.from(
            AppContextHolder.context()
        )
    ).apply {
        vb = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the WebView the same way the row click does; with no matching tab no fetch
        // happens and the list stays empty.
        TabManager.instance.currentTab()?.takeIf { it is PageHolder || it is BrowserTab }?.apply {
            when (this) {
                is PageHolder -> {
                    fetchMenuList((this.pages[this.currentIndex] as SearchTabState).webView)
                }

                is BrowserTab -> {
                    fetchMenuList(this.webView)
                }

                else -> throw NotAvailable.create()
            }
        }


        vb.toolBar.setOnClickMoreListener {
            onCloseClick(it)
        }

        vb.recyclerView.layoutManager = LinearLayoutManager(AppContextHolder.context())
        vb.recyclerView.adapter = ada
    }


    /**
     * The callback receives the expression's value as JSON text, so an absent menu list arrives as
     * the string "null".
     */
    private fun fetchMenuList(page: android.webkit.WebView?) {
        // 使用 evaluateJavascript 获取菜单列表数据
        page?.evaluateJavascript(
            "window.bz.menulist"
        ) { result ->
            // 解析返回的 JSON 结果
            parseMenuList(result)
        }
    }

    private fun parseMenuList(result: String?) {

        // Stops before parsing when the page has no menu list.
        if (result == "null") return

        runCatching {
            val jsonObject = JsonUtils.parseJsonObject(result)
            val list = ArrayList<GM_MenuVO>()
            // Each key is a command id mapped to an object holding string sno and name, e.g.
            // {"7":{"sno":"s1","name":"Run"}} gives one row with menuCmdId "7". A missing field or
            // non-object value throws, which is logged and leaves the previous rows in place.
            for (key in jsonObject.keySet()) {


                val itemObject = jsonObject.get(key).asJsonObject
                list.add(
                    GM_MenuVO(
                        sno = itemObject.get("sno").asString,
                        name = itemObject.get("name").asString,
                        menuCmdId = key,
                        javaScriptVO = JavaScriptRepository.get().dao()
                            .findBySno(itemObject.get("sno").asString),
                    )
                )

            }

            // Replaces the adapter's rows with the parsed list.
            ada.setNewInstance(list)
        }.onFailure {
            Log.w("GmMenuDialog", it.message.toString())
        }


    }


    /**
     * Rows show the command name as subtitle and the script's title, or an empty string, as title;
     * the icon is loaded only when a script record is present.
     */
    inner class Ada(data: MutableList<GM_MenuVO>?) :
        BaseBindingAdapter<JavaScriptGmMenuDialogItemBinding, GM_MenuVO>(data) {
        override fun convert(holder: VBViewHolder<JavaScriptGmMenuDialogItemBinding>, item: GM_MenuVO) {
            val vb = holder.vb

            vb.subtitleText.text = item.name
            vb.titleText.text = item.javaScriptVO?.title ?: ""
            item.javaScriptVO?.apply {


                if (icon?.isNotEmpty() == true) {
                    Glide.with(context).loadIcon(icon)
                        .placeholder(R.drawable.not_system_icon).into(vb.icon)
                } else {
                    Glide.with(context).load(R.drawable.icon)
                        .into(vb.icon)

                }

            }

        }

    }


}
