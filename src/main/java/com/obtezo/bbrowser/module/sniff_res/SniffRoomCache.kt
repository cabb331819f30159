/*
 * Holds a cached resource's content length, content type text and OkHttp media type.
 */
package com.obtezo.bbrowser.module.sniff_res

import okhttp3.MediaType as s_2

class SniffRoomCache {
    class NetResCacheVO {
        var contentLength: Long = 0
        var contentType: String? = null
        var mediaType: s_2? = null
    }
}
