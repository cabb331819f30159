/*
 * Converts any Kotlin or Java value into a kotlinx.serialization JsonElement recursively, so
 * nested maps and collections are converted at every depth. An existing JsonElement passes through
 * unchanged.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns a request's parameter values into a JSON tree for a JSON body: maps become objects,
 * lists and arrays become arrays, numbers, booleans and strings become primitives, null becomes
 * JSON null, and any other value is written as its text.
 */
object BaseInterpolator {
    @JvmStatic
    fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }
}
