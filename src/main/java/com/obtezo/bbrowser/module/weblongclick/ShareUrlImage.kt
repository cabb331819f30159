/*
 * Shares an image taken from a web page, given either a base64 data URI or an HTTP URL. The base64
 * path decodes the data to a Bitmap, writes it as a PNG to the app's external cache, records the
 * file in ImageCache.cache under the original URL, and passes it to n_2.J0 on the main thread; any
 * failure ends in a toast. The HTTP path builds a download request into the same cache folder with
 * optional headers. On success it records the file the same way, passes it to n_2.J0 and asks the
 * media scanner to index it.
 */
package com.obtezo.bbrowser.module.weblongclick

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.e_2

import com.obtezo.bbrowser.util.ToastUtil
import com.obtezo.bdownload.DownloadRequest
import com.obtezo.bdownload.handle.setDownloadCallBack

import base.AppContext

import java.io.File
import java.util.UUID

import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * @description 分享图片链接 或base64
 */
object ShareUrlImage {
    /**
     * Only the J0 call and the toast switch to Main, so decoding and writing run on the caller's
     * dispatcher.
     */
    suspend fun shareBase64Img(url: String) {
        runCatching {
            var bitmap: Bitmap? = null
            if (url.startsWith("data:image") && url.contains("base64")) {
                val base64String =
                    url.split(",")[1]
                val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
                // decodeByteArray returns null for bytes it cannot decode, which leads to the
                // throw below.
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
            if (bitmap != null) {
                val path: String = PathUtils.getExternalAppCachePath() + "/" + System.currentTimeMillis() + ".png"
                val file = File(path)
                e_2.l(bitmap, file, Bitmap.CompressFormat.PNG)
                ImageCache.cache[url] = file
                withContext(Dispatchers.Main) {
                    n_2.J0(AppContext.getApplication(), file)
                }
            } else {
                // Non-image URLs and undecodable data both end in the same failure toast.
                throw RuntimeException()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                ToastUtil.show("base64分享失败")
            }
        }
    }

    fun shareHttpImg(url: String, headerMap: Map<String, String>?, context: Context) {
        val da = DownloadRequest.obtain(url)
        da.task.let { tk ->
            headerMap?.let { tk.headers.putAll(it) }
            // Each call gets a new random requestId.
            tk.requestId = UUID.randomUUID().toString()
        }

        da.setDestination(PathUtils.getExternalAppCachePath() + "/" + System.currentTimeMillis() + ".png")
        da.task.setDownloadCallBack(
            success = {
                val file = File(it.path)
                ImageCache.cache[url] = file
                n_2.J0(context, file)

                runCatching {
                    // Wrapped so that a failed broadcast does not undo or interrupt the share
                    // already started.
                    AppContext.getApplication().sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file.absolutePath)
                        )
                    )
                }
            },
            error = { _, e ->
                ToastUtil.show(e.message)
            },
        )
    }

}
