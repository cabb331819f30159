/*
 * Static helpers called from Java. They convert between okhttp and the program's own request and
 * response types, export the settings to a JSON-lines file, read a channel value from a JSON
 * payload inside the app's package file, and resolve tint and attribute values while a view is
 * inflated from XML. The methods keep no state between calls. Apart from their arguments, they use
 * only the global PrefsStore, Prefs and JsonHolder.
 */
package unnamed

import kotlin.text.Charsets
// The header-name check (okhttp's Headers.checkName) is the program's ActivityHelpers.checkHeaderName.
import unnamed.ActivityHelpers as NetworkUtils
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import com.obtezo.bbrowser.APP
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.util.Locale

object AppUtils {
    /**
     * The background colour of a home icon made from a bookmark (BackgroundWorker kind 2): one of
     * the icon colours, picked at random (CommonUtils.randomColorHex).
     */
    @JvmStatic
    fun defaultGroup(): String = CommonUtils.randomColorHex()

    /**
     * Wraps an okhttp response in a NetworkResponse. The status code and the send and receive
     * timestamps are copied unchanged, and the raw response is passed along as the last argument.
     */
    @JvmStatic
    fun createRequest(pd: okhttp3.Response): NetworkResponse {
        val code = pd.code
        val start = pd.sentRequestAtMillis
        val end = pd.receivedResponseAtMillis
        // Header names are grouped case-insensitively, keeping every value
        val grouped = LinkedHashMap<String, MutableList<String>>()
        // Lowercasing with Locale.ROOT keeps the keys the same under any device locale. For
        // example, two "Set-Cookie" headers become "set-cookie" -> [a, b] in arrival order, and
        // the LinkedHashMap keeps keys in the order they were first seen.
        for ((name, value) in pd.headers) {
            grouped.getOrPut(name.lowercase(Locale.ROOT)) { ArrayList() }.add(value)
        }
        val headers = HeaderMap(grouped.toMap())
        val rd = pd.body
        // The body is null when okhttp has none. Its source is only wrapped here, not read, so
        // reading it is left to whoever uses the result.
        val body = rd?.let { source ->
            val x = source.source()
            SourceBody(x)
        }
        return NetworkResponse(code, start, end, headers, body, pd)
    }

    /**
     * No body is passed to method(), so mn.method must be one that okhttp accepts without a body,
     * such as GET or HEAD.
     */
    @JvmStatic
    suspend fun prepareRequest(mn: SuspendRequest): okhttp3.Request =
        okhttp3.Request.Builder().apply {
            url(mn.url)
            method(mn.method, null)
            // Names and values are added alternately, as headersOf expects, so a key with three
            // values adds three header lines. The capacity of 20 only sets the starting size.
            ArrayList<String>(20).let { pairs ->
                mn.headers.map.forEach { (key, values) ->
                    values.forEach { value ->
                        NetworkUtils.checkHeaderName(key)
                        pairs.add(key)
                        pairs.add(StringUtils.trim(value).toString())
                    }
                }
                // headers() replaces any headers the builder already had.
                headers(okhttp3.Headers.headersOf(*pairs.toTypedArray()))
            }
        }.build()

    /**
     * The value is rounded up before the integer conversion. For example, 2.1f becomes 3.0 and
     * then 3, and -2.7f becomes -2.0 and then -2.
     */
    @JvmStatic
    fun ceilRound(f: Float): Int = Math.round(Math.ceil(f.toDouble()).toFloat())

    /**
     * Deletes the file and creates it again, then writes one meta line,
     * {"meta":{"type":"setting"}}, followed by one line per setting. If writing fails partway, the
     * file is left partly written.
     */
    @JvmStatic
    fun writeSettingsFile(s: String) {
        val file = File(s)
        if (file.exists()) file.delete()
        file.createNewFile()
        file.writer(Charsets.UTF_8).buffered().use { writer ->
            val lineJson = buildJsonObject { put("type", "setting") }
            val metaJson = buildJsonObject { put("meta", lineJson) }

            writer.write(JsonHolder.json.encodeToString(metaJson))
            writer.newLine()

            // One JSON line per setting: its key and current value
            PrefsStore.entries.forEach { item ->
                val record = buildJsonObject {
                    put("key", item.key)
                    // Entries of other preference types get a record with "key" only. A
                    // CachedPreference value is read as the raw stored string, or null when unset,
                    // instead of through item.get().
                    when (item) {
                        is PrefsKey -> put("value", item.get() as String?)
                        is IntPreference, is LongPreference -> put("value", item.get() as Number)
                        is BooleanPreference -> put("value", item.get() as Boolean)
                        is CachedPreference -> put(
                            "value",
                            Prefs.store.preferences.getString(item.key, null)
                        )
                    }
                }
                writer.write(JsonHolder.json.encodeToString(record))
                writer.newLine()
            }
        }
    }

    // Reads the channel from the JSON payload stored in the APK, "official" when there is none
    @JvmStatic
    fun getChannel(app: APP): String? {
        val ch = "channel"
        val off = "official"

        // Any failure to read applicationInfo leaves sourceDir null, and the method then returns
        // "official".
        val sourceDir = try {
            app.applicationInfo?.sourceDir
        } catch (_: Throwable) {
            null
        }

        var m: HashMap<String, String>? = null

        // A null or empty sourceDir skips the read, as does a null payload; in both cases m stays
        // null and the result is "official".
        if (!TextUtils.isEmpty(sourceDir)) {
            val file = File(sourceDir!!)
            try {
                val commentData = CommonUtils.readPayload(file)
                if (commentData != null) {
                    val jo = JSONObject(commentData)
                    val keys = jo.keys()
                    m = HashMap()
                    while (keys.hasNext()) {
                        val key = keys.next().toString()
                        // getString turns non-string values such as numbers into their text form.
                        val value = jo.getString(key)
                        m[key] = value
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                m = null
            }
        }

        // Once a payload has parsed, the result is its "channel" value, or null when that key is
        // missing.
        return if (m != null) {
            val channelValue = m[ch]
            m.remove(ch)
            channelValue
        } else off
    }

    /**
     * Works only when android:tint is written in the raw XML. The value is read from index 1 of
     * the TypedArray, so the caller's attribute array must place tint there.
     */
    @JvmStatic
    fun loadTintColors(a: TypedArray, xp: XmlPullParser, theme: Resources.Theme?): ColorStateList? =
        if (hasAttribute(
                xp,
                "tint"
            )
        ) run {
            val tv = TypedValue()
            a.getValue(1, tv)
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference that was not resolved. Types
            // 28 to 31 are the colour-int types, which are used directly.
            if (tv.type == 2) throw UnsupportedOperationException("Failed to resolve attribute at index 1: $tv")
            if (tv.type in 28..31) ColorStateList.valueOf(tv.data)
            else {
                val resources = a.resources
                // Otherwise the resource is inflated as a colour state list. A missing resource
                // (id 0) or a bad XML file ends in the catch and gives null.
                val resourceId = a.getResourceId(1, 0)
                try {
                    androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, resources.getXml(resourceId), theme)
                } catch (e: Exception) {
                    null
                }
            }
        } else null


    @JvmStatic
    fun loadAttrValue(
        a: TypedArray, xp: XmlPullParser, theme: Resources.Theme?,
        localAttrName: String, index: Int
    ): androidx.core.content.res.ComplexColorCompat =
        // A colour int is used as it is; a resource is inflated. An absent attribute or a failed
        // inflation both give a ComplexColorCompat with color 0.
        androidx.core.content.res.TypedArrayUtils.getNamedComplexColor(a, xp, theme, localAttrName, index, 0)

    /**
     * Checks only the android namespace in the element's own XML, so values that come from a style
     * or theme are not seen.
     */
    @JvmStatic
    fun hasAttribute(xp: XmlPullParser, localAttrName: String): Boolean =
        xp.getAttributeValue("http://schemas.android.com/apk/res/android", localAttrName) != null

    /**
     * Starting from -1, the first span of clazz makes the transition fall before length. For
     * example, in "abc" with a span at 1..2 the call returns 1, which is not 3, so the result is
     * true. For empty text the result is always false.
     */
    @JvmStatic
    fun hasSpanOfType(spanned: Spanned, clazz: Class<*>): Boolean =
        spanned.nextSpanTransition(-1, spanned.length, clazz) != spanned.length

    /**
     * Without a theme, the values come from the plain resources and theme attributes stay
     * unresolved. With a theme, no default style attribute or resource is applied.
     */
    @JvmStatic
    fun obtainAttributes(
        res: Resources,
        theme: Resources.Theme?,
        attrs: AttributeSet,
        iss: IntArray
    ): TypedArray =
        if (theme == null) res.obtainAttributes(attrs, iss)
        else theme.obtainStyledAttributes(attrs, iss, 0, 0)


}
