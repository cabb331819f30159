/*
 * Converts between JSON text and objects with one shared Gson instance.
 */
package com.obtezo.bbrowser.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** JSON through Gson, as the JS bridge hands it (objects as text). */
object JsonUtils {
    private val gson = Gson()

    /** The object in text; an empty object for null or blank text. */
    @JvmStatic
    fun parseJsonObject(text: String?): JsonObject =
        if (text.isNullOrBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject

    @JvmStatic
    fun fromJson(type: Class<*>, text: String?): Any? = gson.fromJson(text, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}

fun Any?.toJson(): String = JsonUtils.toJson(this)

fun String.getObject(): JsonObject = JsonUtils.parseJsonObject(this)
