/*
 * Reads one key of a map that holds JSON elements and converts the primitive with the kotlinx
 * OrNull accessors. A value that does not parse to the requested type gives null.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Typed reads of one field of a JSON object (a backup record, a toolbar item's extras). A missing
 * key, a JSON null or a value of another type gives null; a nested object or array under the key
 * throws IllegalArgumentException, as JsonElement.jsonPrimitive does.
 */
object JsonFields {
    @JvmStatic
    fun getString(json: Map<String, *>, key: String): String? =
        (json[key] as JsonElement?)?.jsonPrimitive?.contentOrNull

    @JvmStatic
    fun getInt(json: Map<String, *>, key: String): Int? =
        (json[key] as JsonElement?)?.jsonPrimitive?.intOrNull

    @JvmStatic
    fun getLong(json: Map<String, *>, key: String): Long? =
        (json[key] as JsonElement?)?.jsonPrimitive?.longOrNull

    @JvmStatic
    fun getBoolean(json: Map<String, *>, key: String): Boolean? =
        (json[key] as JsonElement?)?.jsonPrimitive?.booleanOrNull
}
