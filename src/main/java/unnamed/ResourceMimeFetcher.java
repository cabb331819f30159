/*
 * Coroutine step that fills in the MIME type, length and FetchType of one resource entry and then
 * reports progress. Cached info for the URL is copied first. When the entry's type is still null,
 * a HEAD request carrying the entry's headers is sent, the Content-Type is classified, and the
 * result is cached under the URL. A progress event for index out of total is posted afterwards,
 * plus a final 100 event for the last index. o copies all four fields into a new instance, and g
 * runs it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResourceMimeFetcher extends q34 implements ze1 {
    public final ResourceEntry entry;
    public final int index;
    public final HelperUtils host;
    public final int total;

    public ResourceMimeFetcher(HelperUtils mediaFetchHelper, ResourceEntry resourceEntry, int i, int i2, qj0 continuation) {
        super(2, continuation);
        this.host = mediaFetchHelper;
        this.entry = resourceEntry;
        this.index = i;
        this.total = i2;
    }

    @Override // unnamed.q34
    public final Object s(Object obj) {
        FetchType fetchType;
        jt4.C0(obj);
        ResourceEntry item = this.entry;
        String str = item.url;
        HashMap map = ResourceInfoCache.cache;
        ResourceInfo cachedInfo = (ResourceInfo) ResourceInfoCache.cache.get(str);
        // A cache hit copies mimeType and contentLength but not type, so a null type still leads
        // to a new HEAD request.
        if (cachedInfo != null) {
            item.mimeType = cachedInfo.mimeType;
            item.contentLength = cachedInfo.contentLength;
        }
        if (item.type == null) {
            o52 reqBuilder = new o52(11);
            Map map2 = item.headers;
            Iterator itIterator = map2.entrySet().iterator();
            while (itIterator.hasNext()) {
                Map.Entry header = (Map.Entry) itIterator.next();
                reqBuilder.h((String) header.getKey(), (String) header.getValue());
            }
            pd3 response = null;
            try {
                hq2 client = NetworkHolder.client;
                hq2 builtClient = ArrayUtils2.httpClient();
                // A HEAD request with no body asks only for headers.
                reqBuilder.L("HEAD", null);
                reqBuilder.f0(str);
                ec3 request = new ec3(reqBuilder);
                o83 call = new o83(builtClient, request);
                call.T.g(5L, TimeUnit.SECONDS);
                response = call.f();
            } catch (Exception e) {
                // Any failure marks the entry UNKNOW with length 0 and leaves response null.
                // Classification is then skipped, but the cache is still written below.
                fetchType = FetchType.UNKNOW;
                item.type = fetchType;
                item.contentLength = 0L;
            }
            if (response != null) {
                sj1 headers = response.V;
                String str2 = headers.a("Content-Type");
                String str3 = headers.a("Content-Length");
                if (str3 != null) {
                    // parseLong sits outside the try, so a non-numeric Content-Length throws
                    // NumberFormatException out of s.
                    item.contentLength = Long.parseLong(str3);
                }
                item.mimeType = str2;
                // Branches are tried from top to bottom and the first passing test wins, so the
                // html and javascript tests run before the text test. Extension checks apply only
                // in the image, video and audio branches, and only when a Content-Type exists.
                if (str2 == null) {
                    fetchType = FetchType.UNKNOW;
                } else if (a04.v(str2, "image", true) || HelperUtils.hasExtension(item, MediaExtensions.imageExtensions)) {
                    fetchType = FetchType.IMAGE;
                } else if (a04.v(str2, "video", true) || a04.v(str2, "mpeg", true) || HelperUtils.hasExtension(item, MediaExtensions.videoExtensions)) {
                    fetchType = FetchType.VIDEO;
                } else if (a04.v(str2, "audio", true) || a04.v(str2, "mp3", true) || a04.v(str2, "m4a", true) || HelperUtils.hasExtension(item, MediaExtensions.audioExtensions)) {
                    fetchType = FetchType.AUDIO;
                } else if (a04.v(str2, "pdf", true) || a04.v(str2, "msword", true) || a04.v(str2, "vnd.openxmlformats-officedocument.wordprocessingml.document", true) || a04.v(str2, "vnd.ms-excel", true) || a04.v(str2, "vnd.openxmlformats-officedocument.spreadsheetml.sheet", true) || a04.v(str2, "vnd.ms-powerpoint", true) || a04.v(str2, "vnd.openxmlformats-officedocument.presentationml.presentation", true) || a04.v(str2, "csv", true)) {
                    fetchType = FetchType.DOC;
                } else if (a04.v(str2, "javascript", true)) {
                    fetchType = FetchType.JS;
                } else if (a04.v(str2, "css", true)) {
                    fetchType = FetchType.CSS;
                } else if (a04.v(str2, "html", true)) {
                    fetchType = FetchType.HTML;
                } else if (a04.v(str2, "json", true)) {
                    fetchType = FetchType.JSON;
                } else if (a04.v(str2, "text", true)) {
                    fetchType = FetchType.TEXT;
                } else if (a04.v(str2, "font", true)) {
                    fetchType = FetchType.FONT;
                } else {
                    fetchType = FetchType.OTHER;
                }
                item.type = fetchType;
            }
            ResourceInfo resourceInfo = new ResourceInfo();
            resourceInfo.mimeType = item.mimeType;
            resourceInfo.contentLength = item.contentLength;
            // Written on both success and failure and keyed by URL, so later fetchers of the same
            // URL reuse mimeType and contentLength.
            ResourceInfoCache.cache.put(str, resourceInfo);
        }
        p44 busLazy = EventHub.busLazy;
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        int i = this.index;
        int i2 = this.total;
        // Integer percentage: index 3 of total 8 gives 300 / 8 = 37; a total of 0 would throw
        // ArithmeticException.
        FetchProgressEvent event = new FetchProgressEvent((i * 100) / i2, this.entry, 4);
        dispatcher.post(event);
        // With total 8, index 7 also posts the 100 event with no entry.
        if (i == i2 - 1) {
            EventDispatcher dispatcher2 = EventDispatcher.getInstance();
            FetchProgressEvent event2 = new FetchProgressEvent(100, null, 6);
            dispatcher2.post(event2);
        }
        return ci4.a;
    }

    @Override // unnamed.ze1
    public final Object g(Object obj, Object obj2) {
        return ((ResourceMimeFetcher) o((qj0) obj2, (nk0) obj)).s(ci4.a);
    }

    @Override // unnamed.q34
    public final qj0 o(qj0 continuation, Object obj) {
        return new ResourceMimeFetcher(this.host, this.entry, this.index, this.total, continuation);
    }
}
