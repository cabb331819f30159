/*
 * Shows a bottom sheet for a pending download with its URL, size, guessed file name and the public
 * Downloads folder, and lets the user copy the link, pick a downloader, open the link elsewhere,
 * cancel or confirm. Extra headers must be set with setRequestHeaders before show3, because
 * onCreate reads them and fills in Referer and Cookie. Confirming with the SYSTEM downloader hands
 * the filled DownloadInfoVO to DownloadUtils.get().add. The external downloader choices send the
 * URL to an app chooser instead. dismiss2 works only after show3, since dialog is lateinit until
 * then.
 */
package com.obtezo.bbrowser.module.download.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.SDCardUtils
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog
import com.obtezo.bbrowser.databinding.DownloadDialogBinding
import com.obtezo.bbrowser.module.download.DownloadUtils
import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO
import com.obtezo.bbrowser.module.download.vo.DownloaderEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.TabManager

import java.io.File

import okhttp3.Request

import settings.AppSettings

class DownloadDialog(
    var context: Context,
    url: String?,
    cookie: String?,
    userAgent: String?,
    originUrl: String?,
    size: Long
) {
    /**
     * Without cookie, user agent, origin or size, the size shown is 1.
     */
    constructor(context: Context, url: String?) : this(context, url, null, null, null, 1)
    /**
     * Starting with an empty map lets the !! reads in onCreate succeed even when setRequestHeaders
     * is never called.
     */
    private var downloadInfo = DownloadInfoVO(url, cookie, userAgent, originUrl, size).apply { requestHeadMap = HashMap() }
    private lateinit var dialog: FixedNoDraggableBottomDialog
    private var vb = DownloadDialogBinding.inflate(LayoutInflater.from(context))

    fun dismiss2() {
        dialog.dismiss()
    }

    /**
     * Replaces any earlier headers with a copy of the given map; null leaves an empty map. Returns
     * this for chaining before show3.
     */
    fun setRequestHeaders(requestHeaders: Map<String, String>?): DownloadDialog {
        downloadInfo.requestHeadMap = HashMap<String, String>()
        requestHeaders?.let {
            val m = downloadInfo.requestHeadMap!!
            for ((key, value) in it) {
                m[key] = value
            }
        }
        return this
    }

    fun show3() {
        dialog = object : FixedNoDraggableBottomDialog(context) {
            override fun fullHeight(): Boolean {
                return false
            }

            override fun initViewBinding(): View {
                return vb.getRoot()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                vb.url.text = downloadInfo.url
                vb.size.text = "" + downloadInfo.size + ""
                try {
                    // building the request also rejects malformed URLs
                    val informationExtractor = Request.Builder()
                    informationExtractor.url(downloadInfo.url)
                    informationExtractor.build()
                    // A Referer passed in by the caller wins; otherwise the current tab's URL is
                    // used if it has one.
                    if (!downloadInfo.requestHeadMap!!.containsKey("Referer")) {
                        TabManager.instance.currentTab().getUrl()?.let { downloadInfo.requestHeadMap!!["Referer"] = it }
                    }
                    // Cookies are taken from the WebView cookie store for the download URL, so the
                    // downloader sends the same session as the page.
                    if (!downloadInfo.requestHeadMap!!.containsKey("Cookie")) {
                        CookieManager.getInstance().getCookie(downloadInfo.url)?.let { downloadInfo.requestHeadMap!!["Cookie"] = it }
                    }
                    // The built request is never sent; adding headers here only runs OkHttp's
                    // header checks, which throw on illegal characters and lead to the fallback
                    // name below.
                    for ((key, value) in downloadInfo.requestHeadMap!!) {
                        informationExtractor.addHeader(key, value)
                    }
                    // guessFileName gets no Content-Disposition and no MIME type, so the name
                    // comes from the URL alone.
                    GlobalScope.launch(Dispatchers.Main) {
                        vb.filename.text = URLUtil.guessFileName(downloadInfo.url, null, null)
                    }
                } catch (e: Exception) {
                    // Any exception in the block, from URL parsing or the header steps, gives a
                    // name built from the URL's hash code.
                    vb.filename.text =
                        "unknowFile" + downloadInfo.url.hashCode()
                }
                // With external storage unavailable the folder is empty, and on confirm File then
                // resolves the name against the root, e.g. a.zip becomes /a.zip.
                vb.filePath.text =
                    if (!SDCardUtils.isSDCardEnableByEnvironment()) "" else (
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    ).absolutePath

                vb.copylink.setOnClickListener {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("", downloadInfo.url))
                }

                vb.xzqlay.setOnClickListener {
                    // The chosen downloader is stored in AppSettings, so it becomes the default
                    // for later downloads, not just for this dialog.
                    val downloaders = DownloaderEnum.values()
                    AlertDialog.Builder(context)
                        .setItems(downloaders.map { it.tip }.toTypedArray()) { _, which ->
                            AppSettings.getInstance().setDownloader(downloaders[which])
                            vb.xzq.text = downloaders[which].tip
                        }
                        .show()
                }

                vb.xzq.text = AppSettings.getInstance().getDownloader().tip

                // Opens the URL in an app chooser whatever downloader is selected.
                vb.more.setOnClickListener {
                    context.startActivity(
                        Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(downloadInfo.url)), null)
                    )
                    dismiss()
                }
                vb.qx.setOnClickListener {
                    dismiss()
                }
                vb.ok.setOnClickListener {
                    // The setting is read when OK is pressed, so a choice made in the picker above
                    // applies at once.
                    when (AppSettings.getInstance().getDownloader()) {
                        DownloaderEnum.SYSTEM -> {
                            // Name and folder are read back from the views, so any edit made there
                            // goes into the saved path.
                            downloadInfo.fileName = vb.filename.text.toString()
                            downloadInfo.filePath =
                                File(vb.filePath.text.toString(), downloadInfo.fileName).absolutePath
                            DownloadUtils.get().add(downloadInfo)
                        }
                        // These downloaders are reached only through a generic ACTION_VIEW
                        // chooser; no downloader-specific data is sent.
                        DownloaderEnum.IDM, DownloaderEnum.ADM, DownloaderEnum.ADM_PRO, DownloaderEnum.XUNLEI -> {
                            context.startActivity(
                                Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(downloadInfo.url)), null)
                            )
                        }
                        else -> {}
                    }
                    // Runs for every downloader choice, including those that do nothing.
                    dismiss()
                }
            }

            override fun show() {
                super.show()
            }

            override fun dismiss() {
                super.dismiss()
            }
        }
        dialog.show()
    }


}
