/*
 * Reads one member of a Gson object as text: Kotlin code uses the extension function and Java code
 * uses the static method it forwards to.
 */
package jsonext

import com.google.gson.JsonObject

/** A member of a JSON object as text: "" where it is missing or null. */
object JsonObjectExt {
    @JvmStatic
    fun getString(obj: JsonObject?, key: String): String {
        val value = obj?.get(key)
        return if (value == null || value.isJsonNull) "" else value.asString
    }
}

fun JsonObject.getString(key: String): String = JsonObjectExt.getString(this, key)
