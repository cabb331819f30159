/*
 * Binds finished download records to list rows with a thumbnail, an optional selection checkbox,
 * the name, the size and the creation time. Image files load by path, APK icons are read once from
 * the archive and cached on the record, and anything else falls back to a grey default drawable.
 * The public edmode flag switches taps between toggling isSelect and opening the file, with APKs
 * handed to the package installer through a file or content URI. A long press asks for
 * confirmation, then deletes the file or directory, the stored record and the list entry.
 */
package com.obtezo.bbrowser.module.download.node.success

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.z_2
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.XMaterialAlertDialogBuilder
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.DownloadIngItemv2Binding
import com.obtezo.bbrowser.module.download.room.DownloadRoomHelper
import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO
import com.obtezo.bbrowser.util.ToastUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import openfile.OpenFileUtil
import tab.TabManager

class SuccessRecAdapter :
    BaseBindingAdapter<DownloadIngItemv2Binding, DownloadInfoVO>() {
    /**
     * Visible rows pick up a change to this flag only when they are rebound, because convert reads
     * it per bind to show or hide the checkbox.
     */
    var edmode: Boolean = false
    override fun convert(
        holder: VBViewHolder<DownloadIngItemv2Binding>,
        item: DownloadInfoVO
    ) {
        try {
            val vb: DownloadIngItemv2Binding = holder.vb

            var res: Any? = null
            val filePath: String = item.filePath
            val fileName: String = item.fileName
            // These extension checks are case-sensitive, so a name such as "PHOTO.JPG" gets the
            // default icon instead of its image.
            if (fileName.endsWith(".jpeg") || fileName.endsWith(".jpg") || fileName.endsWith(".gif") || fileName.endsWith(
                    ".png"
                ) || fileName.endsWith(
                    ".webp"
                )
            ) {
                res = filePath
            } else if (fileName.endsWith(".apk")) {
                // isLoadApkInfo makes the archive parse run once per record. A parse that finds
                // nothing still sets the flag, so apkLogo stays null and later binds show the
                // default icon without retrying.
                if (!item.isLoadApkInfo) {
                    //加载apk信息
                    res = null
                    val pm = context.packageManager
                    val packageInfo = pm.getPackageArchiveInfo(
                        filePath,
                        PackageManager.GET_ACTIVITIES
                    )
                    if (packageInfo != null) {
                        val ai = packageInfo.applicationInfo
                        // Pointing both source directories at the archive lets PackageManager read
                        // the label and icon from a file that is not installed.
                        ai.sourceDir = filePath
                        ai.publicSourceDir = filePath
                        val appName = pm.getApplicationLabel(ai).toString()
                        res = pm.getApplicationIcon(ai)
                    }
                    item.apkLogo = res as Drawable?
                    item.isLoadApkInfo = true
                }
                res = item.apkLogo
            }

            // A null result means a non-image, non-APK file or an APK without an icon. The tint is
            // cleared in the other branch because a recycled view may carry the grey tint from an
            // earlier row.
            if (res == null) {
                res = R.drawable.ic_baseline_public_24
                vb.logo.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#999999"))
            } else vb.logo.imageTintList = null
            Glide.with(vb.logo).load(res!!).into(vb.logo)

            if (edmode)
                vb.cb.visibility = View.VISIBLE
            else
                vb.cb.visibility = View.GONE
            // The listener is detached before isChecked is restored, or the old listener would
            // write this row's state into the item previously bound to the recycled view.
            vb.cb.setOnCheckedChangeListener(null)
            vb.cb.isChecked = item.isSelect
            vb.cb.setOnCheckedChangeListener { button, b ->
                item.isSelect = b
            }
            vb.tv.text = item.fileName
            val size = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(Date(item.createTime))
            // The subtitle is the size in MB, then the formatted creation time, for example "12 MB
            // | " plus the time.
            vb.tvsub.text = item.size.toString() + " MB | " + size
        } catch (e: java.lang.Exception) {
            System.out.print(e.message + "   ______")
        }
    }

    init {
        setOnItemClickListener { a, v, p ->
            val vo = data[p]
            // In edit mode a tap flips isSelect and rebinds only this row so its checkbox shows
            // the new state.
            if (edmode) {
                vo.isSelect = !vo.isSelect
                notifyItemChanged(p)
            } else {
                if (vo != null) {
                    val fileName = vo.fileName
                    if (fileName.endsWith(".apk")) {
                        //安装apk
                        val filePath = vo.filePath
                        val file: File? = if (z_2.d(filePath)) null else File(filePath)
                        // The file counts as present if the path exists as given or in absolute
                        // form. On API 29 and above it also counts if the absolute path opens for
                        // reading as a content URI.
                        var exists = false
                        if (file != null) {
                            if (file.exists()) {
                                exists = true
                            } else {
                                val absolutePath = file.absolutePath
                                val absoluteFile: File? =
                                    if (z_2.d(absolutePath)) null else File(absolutePath)
                                if (absoluteFile != null) {
                                    if (absoluteFile.exists()) {
                                        exists = true
                                    } else if (Build.VERSION.SDK_INT >= 29) {
                                        var descriptor: AssetFileDescriptor? = null
                                        try {
                                            val uri = Uri.parse(absolutePath)
                                            descriptor = Utils.getApp().contentResolver
                                                .openAssetFileDescriptor(uri, "r")
                                        } catch (e: FileNotFoundException) {
                                        }
                                        // The descriptor is closed at once because it only proves
                                        // the path is readable; a FileNotFoundException above
                                        // simply leaves it null.
                                        if (descriptor != null) {
                                            try {
                                                descriptor.close()
                                            } catch (e: IOException) {
                                            }
                                            exists = true
                                        }
                                    }
                                }
                            }
                        }
                        var intent: Intent? = null
                        if (exists && file != null) {
                            val sdkInt = Build.VERSION.SDK_INT
                            // Below API 24 a file URI is used. From 24 on, a FileProvider URI
                            // under the package name plus ".utilcode.fileprovider" is used, and
                            // the installer gets read permission on it.
                            val uri: Uri? = if (sdkInt < 24) {
                                Uri.fromFile(file)
                            } else {
                                val authority = Utils.getApp().packageName + ".utilcode.fileprovider"
                                FileProvider.getUriForFile(Utils.getApp(), authority, file)
                            }
                            if (uri != null) {
                                val viewIntent = Intent(Intent.ACTION_VIEW)
                                viewIntent.setDataAndType(uri, "application/vnd.android.package-archive")
                                if (sdkInt >= 24) {
                                    viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                }
                                // NEW_TASK is needed because the intent is started from the
                                // application context rather than an Activity.
                                intent = viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                        // When the file is not found or no URI was built, the tap does nothing.
                        if (intent != null) {
                            Utils.getApp().startActivity(intent)
                        }
                    } else {
                        // Non-APK files open through the activity held by TabManager, and any
                        // failure, such as no app handling the type, is shown as a toast.
                        try {
                            TabManager.instance.activity
                                .startActivity(OpenFileUtil.getOpenFileIntent(vo.filePath))
                        } catch (e: Exception) {
                            ToastUtil.show(e.message)
                        }
                    }
                }
            }
        }
        setOnItemLongClickListener { a, v, p ->
            val vo = data[p]
            XMaterialAlertDialogBuilder(context)
                .setTitle("确定删除文件吗?")
                .setMessage("即将要删除“" + vo.fileName + "”，此操作不可逆！")
                .setCancelable(false)
                .setPositiveButton("删除") { a, b ->
                    val delFile = File(vo.filePath)
                    // Directories are passed to j_2.b, and plain files are deleted only if they
                    // exist. The record is then removed from storage and from the list whether or
                    // not the delete succeeded.
                    if (delFile?.isDirectory!!) j_2.b(delFile)
                    else if (delFile.exists() && delFile.isFile!!) delFile.delete()
                    DownloadRoomHelper.getInstance().del(vo)
                    //从列表中移除
                    remove(
                        vo!!
                    )
                }
                .setNeutralButton("取消", null)
                .show()
            // Consumed, so the tap handler does not also fire.
            true
        }
    }
}
