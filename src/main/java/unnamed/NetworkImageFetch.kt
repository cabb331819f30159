/*
 * Fetches images over the network and keeps them in a disk cache. A successful response is written
 * as two files named after the url's MD5: one holds the status, times and headers, and the other
 * holds the body. toResponse and toSource read an entry back, writeToCache decides what to keep,
 * and mimeTypeOf picks the type the image is decoded as.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import okio.buffer

/** The network request of an image fetch (RuleDownloadJob kind 2): url, method and headers. */
typealias FetchRequest = SuspendRequest

/** Where a fetched image came from (the image loader's data source). */
enum class DataOrigin { MEMORY_CACHE, MEMORY, DISK, NETWORK }

/** A fetched image: its bytes, its MIME type if known, and where it came from. */
class FetchResult(
    @JvmField val source: BufferedSource,
    @JvmField val mimeType: String?,
    @JvmField val origin: DataOrigin,
)

/** One entry of the image disk cache: the response's status and headers, and its body. */
class CacheSnapshot(@JvmField val metadata: Path, @JvmField val data: Path)

/** The Content-Type header of the response. */
fun HeaderMap.contentType(): String? = get("Content-Type")

/** Reads a response body fully into memory. */
object BodyReader {
    @JvmStatic
    fun readBuffer(body: SourceBody): Buffer {
        val buffer = Buffer()
        // use closes the body's source once everything is copied, even if reading fails, so the
        // body cannot be read again afterwards.
        body.source.use { it.readAll(buffer) }
        return buffer
    }
}

/** Turns fetched bytes into the source an image is decoded from. */
object ImageSources {
    @JvmStatic
    fun fromBuffer(buffer: Buffer, fileSystem: FileSystem): BufferedSource = buffer
}

/**
 * The network fetcher of the image loader (RuleDownloadJob kind 2): fetches url and, when it has a
 * cache directory, keeps each successful response there (metadata file and body file named after
 * the url's MD5).
 */
class HttpImageFetcher(
    @JvmField val url: String,
    private val cacheDirectory: Path?,
    private val fs: FileSystem = FileSystem.SYSTEM,
) {
    fun fileSystem(): FileSystem = fs

    /** The cached response's status and headers, or null when the metadata can't be read. */
    fun toResponse(snapshot: CacheSnapshot): NetworkResponse? = try {
        // Reads the format writeMetadata writes: status code, sent time, received time, header
        // count, then that many "name: value" lines. A header name seen twice gets both of its
        // values in one list.
        fs.read(snapshot.metadata) {
            val code = readUtf8LineStrict().toInt()
            val sent = readUtf8LineStrict().toLong()
            val received = readUtf8LineStrict().toLong()
            val count = readUtf8LineStrict().toInt()
            val headers = LinkedHashMap<String, MutableList<String>>()
            repeat(count) {
                val line = readUtf8LineStrict()
                val colon = line.indexOf(':')
                headers.getOrPut(line.substring(0, colon)) { ArrayList() }.add(line.substring(colon + 1).trim())
            }
            NetworkResponse(code, sent, received, HeaderMap(headers), null, null)
        }
    } catch (e: IOException) {
        null
    } catch (e: NumberFormatException) {
        null
    }

    /** The cached body. */
    fun toSource(snapshot: CacheSnapshot): BufferedSource = fs.source(snapshot.data).buffer()

    companion object {
        /**
         * Stores response in the cache and returns its entry; null without a cache directory or
         * for a response that is neither successful nor a 304 revalidating the cached one.
         */
        @JvmStatic
        fun writeToCache(
            fetcher: HttpImageFetcher,
            snapshot: CacheSnapshot?,
            cachedResponse: NetworkResponse?,
            response: NetworkResponse,
        ): CacheSnapshot? {
            val dir = fetcher.cacheDirectory ?: return null
            val fs = fetcher.fs
            // A 304 is used only when both an entry and its cached response are given. A 304
            // lacking either falls through to the range check below and returns null.
            if (response.code == 304 && snapshot != null && cachedResponse != null) {
                // Not modified: keep the cached body, take the new response's headers.
                writeMetadata(fs, snapshot.metadata, response)
                return snapshot
            }
            // Only 2xx responses that have a body are stored. A 404 or a bodyless 200 returns null
            // and leaves the cache untouched.
            if (response.code !in 200..299) return null
            val body = response.body ?: return null
            fs.createDirectories(dir)
            // The same url always maps to the same key, so a later fetch overwrites the old entry.
            // The metadata file is the key plus ".0" and the body file is the key plus ".1".
            val key = fetcher.url.encodeUtf8().md5().hex()
            val entry = CacheSnapshot(dir.resolve("$key.0"), dir.resolve("$key.1"))
            writeMetadata(fs, entry.metadata, response)
            // Writing consumes and closes the response body, so afterwards its bytes are available
            // only through the returned entry.
            fs.write(entry.data) { body.source.use { writeAll(it) } }
            return entry
        }

        private fun writeMetadata(fs: FileSystem, path: Path, response: NetworkResponse) {
            fs.write(path) {
                writeUtf8(response.code.toString()).writeByte('\n'.code)
                writeUtf8(response.requestMillis.toString()).writeByte('\n'.code)
                writeUtf8(response.responseMillis.toString()).writeByte('\n'.code)
                // Each value of a repeated header becomes its own line, so a header with two
                // values counts as two in the line count.
                val lines = response.headers.map.flatMap { (name, values) -> values.map { "$name: $it" } }
                writeUtf8(lines.size.toString()).writeByte('\n'.code)
                for (line in lines) writeUtf8(line).writeByte('\n'.code)
            }
        }

        /**
         * The MIME type of a fetched image: the Content-Type without parameters, or, when that is
         * missing or text/plain, the type of the url's file extension.
         */
        @JvmStatic
        fun mimeTypeOf(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                // A url with no extension, or with one MimeTypeMap does not know, leaves guessed
                // null, and the header is used instead.
                val guessed = if (extension.isNullOrEmpty()) null
                else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
                if (guessed != null) return guessed
            }
            // For example, "image/png; charset=binary" gives "image/png". With the header missing
            // and no type guessed, the result is null.
            return contentType?.substringBefore(';')?.trim()
        }
    }
}
