/*
 * Fills in the type and size of one sniffed resource and reports progress. A cached content type
 * and length for the URL are copied in first. If the resource still has no type, a HEAD request
 * carrying its headers supplies the length, the content type and a ResoureType picked from
 * Content-Type substrings, and the outcome is stored in SniffCache. Each run then posts a progress
 * event, and the run for the last index posts an extra empty one.
 */
package com.obtezo.bbrowser.module.sniff_res

import com.obtezo.bbrowser.module.sniff_res.type.ResoureType
import com.obtezo.bbrowser.module.sniff_res.vo.LoadResoureVO
import event.SniffProgressEvent
import eventbus.EventBus
import http.HttpClientFactory
import http.HttpClients
import okhttp3.Request
import okhttp3.Response

/*
处理加载的资源：探测类型与大小，缓存结果并通知进度
*/
private class ResourceLoadTask(
    private val loadResoureVO: LoadResoureVO,
    private val index: Int,
    private val size: Int
) {
    fun run() {
        val vo =  loadResoureVO
        // A cache hit only copies values and does not set resoureType, so an untyped resource is
        // still probed.
        val c = SniffCache.cache[vo.url]
        if (c != null) {
            vo.contentType = c.contentType
            vo.contentLength = c.contentLength
        }
        if (vo.resoureType == null) {
            val t = ResoureType.UNKNOW
                val builder = Request.Builder()
                vo.headers.forEach {
                    builder.addHeader(it.key,it.value)
                }
            var response: Response?
            try {
                HttpClients.defaultClient
                response = HttpClientFactory.getClient().newCall(builder.head().url(vo.url).build())
                    .execute()
            } catch (e: Exception) {
                // Any request failure marks the resource UNKNOW with length 0, and the content
                // type keeps whatever it held before.
                response = null
                vo.resoureType = t
                vo.contentLength = 0
            }

            if (response != null) {
                val contentType = response.header("Content-Type")
                val contentLength = response.header("Content-Length")
                // Without a Content-Length header, the earlier or cached length stays.
                if (contentLength != null) {
                    vo.contentLength = contentLength!!.toLong()
                }
                vo.contentType = contentType
                // The first matching substring wins. An "mpeg" type that also contains "audio",
                // such as "audio/mpeg", is left to the audio checks.
                if (contentType == null)
                    vo.resoureType = t
                else if (contentType.contains("image"))
                    // For example, image/png gives IMAGE, while text/html falls through every
                    // earlier check to HTML.
                    vo.resoureType = ResoureType.IMAGE
                else if (contentType.contains("video") || (contentType.contains("mpeg") && !contentType.contains("audio")))
                    vo.resoureType = ResoureType.VIDEO
                else if (contentType.contains("audio"))
                    vo.resoureType = ResoureType.AUDIO
                else if (contentType.contains("mp3"))
                    vo.resoureType = ResoureType.AUDIO
                else if (contentType.contains("m4a"))
                    vo.resoureType = ResoureType.AUDIO
                else if (contentType.contains("doc"))
                    vo.resoureType = ResoureType.DOC
                else if (contentType.contains("javascript"))
                    vo.resoureType = ResoureType.JS
                else if (contentType.contains("css"))
                    vo.resoureType = ResoureType.CSS
                else if (contentType.contains("html"))
                    vo.resoureType = ResoureType.HTML
                else if (contentType.contains("json"))
                    vo.resoureType = ResoureType.JSON
                else
                    vo.resoureType = ResoureType.OTHER
            }
            // The cache is written after failures too, so a failed probe caches length 0.
            val cacheResultVO=CacheResultVO()
            cacheResultVO.contentType=vo.contentType
            cacheResultVO.contentLength=vo.contentLength
            SniffCache.cache[vo.url]=cacheResultVO
        }
        // The percentage uses integer division, so index 3 of size 8 gives 300/8 = 37.
        EventBus.getDefault().post(SniffProgressEvent((index * 100 / size),vo))
        // After the last item, an event with no arguments follows its progress event.
        if (index==size-1){
            EventBus.getDefault().post(SniffProgressEvent())
        }
    }
}
