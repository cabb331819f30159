package unnamed
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.BiasAlignment
import androidx.room.util.performBlocking
import androidx.viewbinding.ViewBindings
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import com.google.android.material.shape.ShapePath
import unnamed.CachedPage as HomeItem
import unnamed.HomeItemsTask as HomeItemDaoTask
import unnamed.SettingsKeys as BrowserSettings
import unnamed.AppendUtil as Strings

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.R

import java.io.File
import java.io.FileOutputStream

import module.bookmark_and_history.bookmark.room.BookmarkDB

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

open class JsBridgeHandler(@JvmField val KIND: Int) : ek0, u32, jz, yd3, rh0, eq4 {

    override fun toString(): String {
        return when (KIND) {
            18 -> "{}"
            else -> super.toString()
        }
    }

    override fun cancel() {
        // no-op
    }

    override fun a() {
        // no-op
    }

    override fun c(): Long {
        return 9205357640488583168L
    }

    override fun b(): List<LoadOption> {
        return listOf(FOLLOW_APP_OPTION, ALL_LOAD_OPTION, NO_IMAGE_OPTION, WIFI_ONLY_OPTION)
    }

    override fun d(): Array<String> {
        return EMPTY_STRINGS
    }

    override fun getDensity(): Density {
        return DEFAULT_DENSITY
    }

    override fun getLayoutDirection(): LayoutDirection {
        return DEFAULT_LAYOUT_DIRECTION
    }

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    open suspend fun exportBookmarks(path: String, bw: FileTask?) {
        var bookmarkHtml = StringBuilder()
        bookmarkHtml.append("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n")
        bookmarkHtml.append("<!-- This is an automatically generated file.\n")
        bookmarkHtml.append("     It will be read and overwritten.\n")
        bookmarkHtml.append("     DO NOT EDIT! -->\n")
        bookmarkHtml.append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n")
        bookmarkHtml.append("<TITLE>Bookmarks</TITLE>\n")
        bookmarkHtml.append("<H1>Bookmarks</H1>\n")
        bookmarkHtml.append("<DL><p>")
        try {
            // folder id -> indentation used for the folder's entries
            val map = HashMap<String, String>()
            val db: BookmarkDB = BookmarkDBProvider.get()
            val allBookmarks =
                performBlocking(db.bookmarkDao().database, true, false, BookmarkListQuery(0, "0")) as List<BookmarkEntity>

            // each folder is written as an "@@id@@" marker, replaced once its contents are loaded
            val folders: MutableList<BookmarkEntity> = ArrayList()
            for (folder in allBookmarks) {
                if (folder.isFolder!!) {
                    folders.add(folder)
                    bookmarkHtml.append("\n")
                    bookmarkHtml.append("@@" + folder.uid + "@@")
                    map[folder.uid!!] = indent(4)
                } else {
                    bookmarkHtml.append("\n")
                    val icon = BookmarkIcons.iconOf(folder)
                    bookmarkHtml.append("<DT><A HREF=\"${escapeHtml(folder.url)}\" ADD_DATE=\"${folder.addTime}\" ICON=\"${icon}\">${escapeHtml(folder.title)}</A>")
                }
            }
            while (folders.isNotEmpty()) {
                val collectedData = ArrayList<BookmarkEntity>()
                for (folder in folders) {
                    if (folder.isFolder!!) {
                        val folderDb: BookmarkDB = BookmarkDBProvider.get()
                        val children = performBlocking(
                            folderDb.bookmarkDao().database, true, false, BookmarkListQuery(0, folder.uid!!)
                        ) as List<BookmarkEntity>
                        for (child in children) {
                            if (child.isFolder!!) {
                                collectedData.add(child)
                            }
                        }
                        folder.children = children
                        val childHtml = StringBuilder()
                        val items = folder.children
                        if (items != null) {
                            for (child in items) {
                                if (child.isFolder!!) {
                                    childHtml.append("\n")
                                    childHtml.append("@@" + child.uid + "@@")
                                    map[child.uid!!] = indent(map[folder.uid]!!.length + 4)
                                } else {
                                    childHtml.append("\n")
                                    val padding = indent(map[folder.uid]!!.length)
                                    val icon = BookmarkIcons.iconOf(child) ?: ""
                                    childHtml.append(padding + "<DT><A HREF=\"${escapeHtml(child.url)}\" ADD_DATE=\"${child.addTime}\" ICON=\"${icon}\">${escapeHtml(child.title)}</A>")
                                }
                            }
                        }
                        bookmarkHtml = StringBuilder(
                            bookmarkHtml.toString().replace(
                                "@@" + folder.uid + "@@",
                                ("\n<DT><H3 ADD_DATE=\"${folder.addTime}\" LAST_MODIFIED=\"${folder.updateTime}\" PERSONAL_TOOLBAR_FOLDER=\"true\">${escapeHtml(folder.title)}</H3>\n<DL><p>\n"
                                        + childHtml + "\n</DL><p>    \n                          ").trimIndent()
                            )
                        )
                    }
                }
                folders.clear()
                folders.addAll(collectedData)
            }
            bookmarkHtml.append("\n")
            bookmarkHtml.append("</DL><p>")
            print(allBookmarks.size)
            print(bookmarkHtml.toString())
            File(path).writeText(bookmarkHtml.toString())
            bw?.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun h(): Boolean {
        return this is ExtendedHandler
    }

    open fun i(length: Float, start: Float, end: Float, path: ShapePath) {
        path.lineTo(length, 0.0f)
    }


    companion object {
        @JvmField
        var instance: org.koin.core.KoinApplication? = null

        @JvmField
        val TOP_START: BiasAlignment = BiasAlignment(-1.0f, -1.0f)
        @JvmField
        val TOP_CENTER: BiasAlignment = BiasAlignment(0.0f, -1.0f)
        @JvmField
        val TOP_END: BiasAlignment = BiasAlignment(1.0f, -1.0f)
        @JvmField
        val CENTER_START: BiasAlignment = BiasAlignment(-1.0f, 0.0f)
        @JvmField
        val CENTER: BiasAlignment = BiasAlignment(0.0f, 0.0f)
        @JvmField
        val CENTER_END: BiasAlignment = BiasAlignment(1.0f, 0.0f)
        @JvmField
        val BOTTOM_START: BiasAlignment = BiasAlignment(-1.0f, 1.0f)
        @JvmField
        val BOTTOM_CENTER: BiasAlignment = BiasAlignment(0.0f, 1.0f)
        @JvmField
        val BOTTOM_END: BiasAlignment = BiasAlignment(1.0f, 1.0f)

        @JvmField
        val HORIZONTAL_BIAS_START: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1.0f)
        @JvmField
        val HORIZONTAL_BIAS_CENTER: BiasAlignment.Horizontal = BiasAlignment.Horizontal(0.0f)
        @JvmField
        val HORIZONTAL_BIAS_END: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1.0f)

        @JvmField
        val VERTICAL_BIAS_TOP: BiasAlignment.Vertical = BiasAlignment.Vertical(-1.0f)
        @JvmField
        val VERTICAL_BIAS_CENTER: BiasAlignment.Vertical = BiasAlignment.Vertical(0.0f)
        @JvmField
        val VERTICAL_BIAS_BOTTOM: BiasAlignment.Vertical = BiasAlignment.Vertical(1.0f)

        @JvmField
        val KIND_2: JsBridgeHandler = JsBridgeHandler(2)
        @JvmField
        val KIND_5: JsBridgeHandler = JsBridgeHandler(5)
        @JvmField
        val KIND_13_HELPER: Logger2 = Logger2(13)
        @JvmField
        val KIND_8: JsBridgeHandler = JsBridgeHandler(8)
        @JvmField
        val STYLE_1: StyleOption = StyleOption(1)
        @JvmField
        val STYLE_2: StyleOption = StyleOption(2)
        @JvmField
        val KIND_10: JsBridgeHandler = JsBridgeHandler(10)
        @JvmField
        val KIND_11: JsBridgeHandler = JsBridgeHandler(11)
        @JvmField
        val KIND_12: JsBridgeHandler = JsBridgeHandler(12)
        @JvmField
        val KIND_13: JsBridgeHandler = JsBridgeHandler(13)
        @JvmField
        val KIND_14: JsBridgeHandler = JsBridgeHandler(14)
        @JvmField
        val KIND_15: JsBridgeHandler = JsBridgeHandler(15)
        @JvmField
        val KIND_16: JsBridgeHandler = JsBridgeHandler(16)

        @JvmField
        val DEFAULT_LAYOUT_DIRECTION: LayoutDirection = LayoutDirection.Ltr

        @JvmField
        val DEFAULT_DENSITY: Density = Density(1.0f, 1.0f)

        @JvmField
        val KIND_17: JsBridgeHandler = JsBridgeHandler(17)

        @JvmField
        val KIND_18: JsBridgeHandler = JsBridgeHandler(18)
        @JvmField
        val KIND_19: JsBridgeHandler = JsBridgeHandler(19)

        @JvmField
        val KIND_20: JsBridgeHandler = JsBridgeHandler(20)
        @JvmField
        val UNSPECIFIED_BOUNDS: FloatRect = FloatRect(
            Float.NaN,
            Float.NaN, Float.NaN, Float.NaN
        )

        @JvmField
        val KIND_22: JsBridgeHandler = JsBridgeHandler(22)

        @JvmField
        val KIND_23: JsBridgeHandler = JsBridgeHandler(23)
        @JvmField
        val KIND_25: JsBridgeHandler = JsBridgeHandler(25)

        @JvmField
        val KIND_26: JsBridgeHandler = JsBridgeHandler(26)
        @JvmField
        val FOLLOW_APP_OPTION: FollowAppLoadOption = FollowAppLoadOption(R.string.follow_app_stub, 0)

        @JvmField
        val ALL_LOAD_OPTION: LoadOption = LoadOption(R.string.all_load, 1)

        @JvmField
        val NO_IMAGE_OPTION: LoadOption = LoadOption(R.string.no_img, 2)

        @JvmField
        val WIFI_ONLY_OPTION: LoadOption = LoadOption(R.string.only_wifi_load, 3)

        @JvmField
        val EMPTY_STRINGS: Array<String> = emptyArray()
        @JvmField
        val KIND_29: JsBridgeHandler = JsBridgeHandler(29)

        @JvmStatic
        fun handleMessage(json: JsonObject, action: String) {
            when {
                action == "homeicon" -> {
                    val title: String = JsonFields.getString(json, "title") ?: ""
                    val url: String = JsonFields.getString(json, "url") ?: ""

                    if (url.isBlank() || title.isBlank()) return
                    val dao = HomeItemDBProvider.get().homeItemDao()
                    val itm = HomeItem()
                    itm.title = title
                    itm.url = url

                    JsonFields.getLong(json, "id")?.let { id ->
                        itm.id = id.toLong()
                    }
                    JsonFields.getLong(json, "createTime")?.let { createTime ->
                        itm.createTime = createTime.toLong()
                    }
                    JsonFields.getInt(json, "itemType")?.let { itemType ->
                        itm.itemType = itemType.toInt()
                    }
                    JsonFields.getInt(json, "iconType")?.let { iconType ->
                        itm.kind = iconType.toInt()
                    }
                    JsonFields.getString(json, "logoUrl")?.let { logoUrl ->
                        itm.logoUrl = logoUrl
                    }
                    itm.fontColor = JsonFields.getString(json, "fontColor")
                    itm.bgColor = JsonFields.getString(json, "bgColor")
                    JsonFields.getLong(json, "weight")?.let { weight ->
                        itm.updatedAt = weight.toLong()
                    }
                    performBlocking(dao.database, false, true, HomeItemDaoTask(dao, arrayOf(itm), 1))
                }
                action == "setting" -> {
                    val key: String = JsonFields.getString(json, "key") ?: ""
                    if (key.isBlank() || !json.containsKey("value")) return
                    val setting = PrefsStore.entries.firstOrNull { setting -> setting.key == key } ?: return
                    val oldValue = setting.value()
                    when {
                        setting is PrefsKey -> {
                            val newValue: String? = JsonFields.getString(json, "value") ?: (oldValue as? String)
                            newValue?.let { setting.set(it) }
                        }
                        setting is IntPreference -> {
                            val newValue: Int? = JsonFields.getInt(json, "value") ?: (oldValue as? Int)
                            newValue?.let { setting.set(it) }
                        }
                        setting is LongPreference -> {
                            val newValue: Long? = JsonFields.getLong(json, "value") ?: (oldValue as? Long)
                            newValue?.let { setting.set(it) }
                        }
                        setting is BooleanPreference -> {
                            val newValue: Boolean? = JsonFields.getBoolean(json, "value") ?: (oldValue as? Boolean)
                            newValue?.let { setting.set(it) }
                        }
                        setting is JsonSetting -> {

                            val jsonValue = json["value"]
                            when (jsonValue) {
                                is JsonObject -> setting.writeRaw(jsonValue.toString())
                                is JsonPrimitive -> if (jsonValue !is JsonNull) setting.writeRaw(jsonValue.content)
                                else -> {}
                            }

                        }
                    }
                }
            }
        }

        private fun escapeHtml(s: Any?): String {
            return s.toString().replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;")
        }

        @JvmStatic
        fun indent(i: Int): String {
            val sb = StringBuilder()
            for (j in 1..i) sb.append(" ")
            return sb.toString()
        }

        @JvmStatic
        fun sampleViewColor(view: View): Int? {
            if (view.width <= 1 || view.height <= 1) return null
            return try {
                val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val color = bitmap.getPixel(0, 0)
                bitmap.recycle()
                color
            } catch (e: Throwable) {
                null
            }
        }

        @JvmStatic
        fun downloadOrOpen(
            context: Context,
            url: String,
            contentDisposition: String?,
            mimetype: String? = null,
            buildRequestHeaders: LinkedHashMap<String, String>?,
            dueFlow: DownloadDialogSupplier? = null
        ) {
            try {
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype)
                    ?: (try {
                        Uri.parse(url).lastPathSegment
                    } catch (
                        e: Exception,
                    ) {
                        null
                    }
                            ?: "bin")
                var fileName = if (contentDisposition.isNullOrEmpty()) null
                else URLUtil.guessFileName(url, contentDisposition, mimetype).takeIf { it != "." && it != ".." }
                if (fileName.isNullOrEmpty()) fileName = "${System.currentTimeMillis()}.$extension"

                val pkg = DownloaderRegistry.INSTANCE.get(BrowserSettings.downloader.get()) as Downloader

                when{
                    pkg == DownloaderRegistry.BUILTIN -> {
                        return
                    }

                    pkg == DownloaderRegistry.SYSTEM -> enqueueDownload(
                        url, fileName, buildRequestHeaders, mimetype
                    )


                    else -> {
                        //external downloaders
                        val packageName = pkg.packageName
                        if (packageName != null && !packageName.isBlank()) {
                            val installed = try {
                                AppContext.getApplication().packageManager.getApplicationInfo(packageName, 0).enabled
                            } catch (
                                e: PackageManager.NameNotFoundException,
                            ) {
                                false
                            }

                            if (installed.not()) {
                                AppContext.mainHandler.post(
                                    QuitRunnable(3, CompatUtils.getName(packageName, context) + " is not installed")
                                )
                                return
                            }


                            when (pkg) {
                                DownloaderRegistry.IDM_PLUS, DownloaderRegistry.IDM -> {
                                    Alert.show(
                                        TabManager.instance!!.activity as BrowserActivity,
                                        url,
                                        buildRequestHeaders
                                    )
                                    return
                                }

                                else -> {
                                    val intent = Intent().apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        action = Intent.ACTION_VIEW
                                        data = Uri.parse(url)
                                        if (!buildRequestHeaders.isNullOrEmpty()) {
                                            val bundle = Bundle()
                                            buildRequestHeaders.forEach { key, value ->
                                                bundle.putString(key, value)
                                            }
                                            putExtra("extra_headers", bundle)

                                            putExtra(
                                                "com.android.browser.headers", bundle
                                            )
                                        }
                                    }

                                    intent.setPackage(packageName)
                                    context.startActivity(intent)
                                }
                            }

                        }
                    }
                }
                    dueFlow?.invoke()
            } catch (e: Exception) {
                e.message?.let { Strings.showMessage(it, AppContext.mainHandler) }
            }
        }

        @JvmStatic
        fun saveBitmap(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): Boolean {
            try {
                val parentDir = file.parentFile
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs()
                }
                file.createNewFile()
                var outputStream: FileOutputStream? = null
                try {
                    outputStream = FileOutputStream(file)
                    bitmap.compress(format, 100, outputStream)
                    return true
                } catch (e: Exception) {
                    return false
                } finally {
                    outputStream?.close()
                }
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun showPopupList(
            context: Context,
            window: Window,
            x: Int? = null,
            y: Int? = null,
            view: View? = null,
            data: List<Any>,
            isListItem: Boolean = false,
            func: Function2<Any?, Any?, Any?>
        ) {
            val container = window.decorView as ViewGroup
            val dummy = View(context)
            container.addView(dummy, FrameLayout.LayoutParams(1, 1))
            val popupView = LayoutInflater.from(context).inflate(R.layout.bz_pop, null, false)
            val recyclerView =
                ViewBindings.findChildViewById(popupView, R.id.rec) as RecyclerView?

            if (recyclerView == null) {
                Logger2.error(
                    "Missing required view with ID: ".plus(
                        popupView.resources.getResourceName(
                            R.id.rec
                        )
                    )
                )
            } else {

                val popupWindow = PopupWindow(popupView as FrameLayout, -2, -2, false)
                popupWindow.isFocusable = isListItem
                popupWindow.isOutsideTouchable = true
                popupWindow.isClippingEnabled = false
                popupWindow.setBackgroundDrawable(ColorDrawable(0))

                val adapter = PopupListAdapter(0)
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(context)
                adapter.setList(ArrayList(data))
                adapter.onItemClick = PopupItemClick(adapter, func, popupWindow, 3)

                PopupHolder.current = PopupWindowTask(20, popupWindow)

                if (view != null) {
                    popupWindow.showAsDropDown(view)
                } else if (x != null && y != null) {
                    val contentView = popupWindow.contentView
                    contentView.measure(0, 0)
                    val measuredWidth = contentView.measuredWidth

                    val windowManager =
                        AppServices.getSystemService("window") as WindowManager
                    val windowMetrics = windowManager.currentWindowMetrics
                    val bounds = windowMetrics.bounds
                    // keep the popup inside the right edge of the window
                    val trueX = if (bounds.width() - x < measuredWidth) {
                        val windowManager =
                            AppServices.getSystemService("window") as  WindowManager
                        val windowMetrics = windowManager.currentWindowMetrics
                        val bounds = windowMetrics.bounds
                        bounds.width() - measuredWidth
                    } else x
                    popupWindow.showAtLocation(window.decorView, 0, trueX, y)
                }
            }
        }

        /** The form Java callers use: the trailing int is the Kotlin default-argument mask, unused. */
        @JvmStatic
        fun showPopupList(
            context: Context,
            window: Window?,
            x: Int?,
            y: Int?,
            view: View?,
            data: List<Any>,
            isListItem: Boolean,
            func: Function2<Any?, Any?, Any?>,
            mask: Int,
        ) {
            showPopupList(context, window!!, x, y, view, data, isListItem, func)
        }

        @JvmStatic
        fun enqueueDownload(
            url: String,
            fileName: String,
            requestHeaders: LinkedHashMap<String, String>?,
            mimetype: String?
        ) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            if (requestHeaders != null) {
                for ((key, value) in requestHeaders) {
                    request.addRequestHeader(key, value)
                }
            }
            request.setAllowedNetworkTypes(3)
            request.setAllowedOverRoaming(true)
            request.setMimeType(if (mimetype == null || mimetype.isBlank()) "*" else mimetype)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setTitle(fileName)
            request.setDescription("文件正在下载")
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadManager =
                APP.instance.getSystemService("download") as DownloadManager
            downloadManager.enqueue(request)
        }
    }


}
