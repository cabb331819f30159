/*
 * Supplies a hand-written kotlinx.serialization serializer for HomeItem through a companion-style
 * object. The descriptor fixes twelve element indices, and serialize and deserialize use the same
 * index for each property. The JSON key of a property is therefore the name at its index in the
 * descriptor, not the property's own name. Changing the order in one of the three places without
 * the others moves values under other keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** HomeItem.Companion: gives the serializer of a search engine row (HomeItem). */
class HomeItemCompanion {
    /**
     * Always returns the same singleton; nothing is built per call.
     */
    fun serializer(): KSerializer<HomeItem> = HomeItemSerializer
}

/**
 * A search engine row (HomeItem) as JSON, keyed by the search_engine column names: id, title,
 * remark, url, urlListStr (the list, serialized by HomeItem.childSerializers[4]), icon, sno,
 * engineType, createTime, updateTime, categoryId, weight. Every key is optional: a missing key
 * keeps the value of new HomeItem().
 */
object HomeItemSerializer : KSerializer<HomeItem> {
    /**
     * Nullable wrappers shared by the elements, so a JSON null decodes to a null property instead
     * of failing.
     */
    private val longOrNull = Long.serializer().nullable
    private val stringOrNull = String.serializer().nullable
    private val intOrNull = Int.serializer().nullable

    /**
     * A getter, so HomeItem.childSerializers[4] is read on each access rather than once. The
     * unchecked cast assumes that entry serializes a List.
     */
    @Suppress("UNCHECKED_CAST")
    private val listOrNull: KSerializer<List<*>?>
        get() = (HomeItem.childSerializers[4].value as KSerializer<List<*>>).nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.HomeItem") {
        element("id", longOrNull.descriptor, isOptional = true)
        element("title", stringOrNull.descriptor, isOptional = true)
        element("remark", stringOrNull.descriptor, isOptional = true)
        element("url", stringOrNull.descriptor, isOptional = true)
        element("urlListStr", listOrNull.descriptor, isOptional = true)
        element("icon", stringOrNull.descriptor, isOptional = true)
        element("sno", stringOrNull.descriptor, isOptional = true)
        // engineType is the only non-nullable element: it is written with encodeIntElement, and a
        // JSON null there fails to decode.
        element("engineType", Int.serializer().descriptor, isOptional = true)
        element("createTime", longOrNull.descriptor, isOptional = true)
        element("updateTime", longOrNull.descriptor, isOptional = true)
        element("categoryId", longOrNull.descriptor, isOptional = true)
        element("weight", intOrNull.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: HomeItem) {
        encoder.encodeStructure(descriptor) {
            // Pairs by index: key id holds rowId, title holds name, remark holds title, urlListStr
            // holds backgroundColor, icon holds textColor, sno holds group, engineType holds
            // displayMode, categoryId holds lastUsed and weight holds sortOrder. All twelve are
            // written every time, in index order.
            encodeNullableSerializableElement(descriptor, 0, longOrNull, value.rowId)
            encodeNullableSerializableElement(descriptor, 1, stringOrNull, value.name)
            encodeNullableSerializableElement(descriptor, 2, stringOrNull, value.title)
            encodeNullableSerializableElement(descriptor, 3, stringOrNull, value.url)
            encodeNullableSerializableElement(descriptor, 4, listOrNull, value.backgroundColor)
            encodeNullableSerializableElement(descriptor, 5, stringOrNull, value.textColor)
            encodeNullableSerializableElement(descriptor, 6, stringOrNull, value.group)
            encodeIntElement(descriptor, 7, value.displayMode)
            encodeNullableSerializableElement(descriptor, 8, longOrNull, value.createdAt)
            encodeNullableSerializableElement(descriptor, 9, longOrNull, value.updatedAt)
            encodeNullableSerializableElement(descriptor, 10, longOrNull, value.lastUsed)
            encodeNullableSerializableElement(descriptor, 11, intOrNull, value.sortOrder)
        }
    }

    override fun deserialize(decoder: Decoder): HomeItem {
        // Properties are set one by one on this object as their keys arrive, in whatever order the
        // input has them, and this same object is returned.
        val item = HomeItem()
        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex gives the index of the next key in the input. For
                // {"title":"A","weight":3} it yields 1, then 11, then DECODE_DONE, setting name to
                // "A" and sortOrder to 3. An index outside 0 to 11 throws SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> item.rowId = decodeNullableSerializableElement(descriptor, 0, longOrNull)
                    1 -> item.name = decodeNullableSerializableElement(descriptor, 1, stringOrNull)
                    2 -> item.title = decodeNullableSerializableElement(descriptor, 2, stringOrNull)
                    3 -> item.url = decodeNullableSerializableElement(descriptor, 3, stringOrNull)
                    4 -> item.backgroundColor = decodeNullableSerializableElement(descriptor, 4, listOrNull)
                    5 -> item.textColor = decodeNullableSerializableElement(descriptor, 5, stringOrNull)
                    6 -> item.group = decodeNullableSerializableElement(descriptor, 6, stringOrNull)
                    7 -> item.displayMode = decodeIntElement(descriptor, 7)
                    8 -> item.createdAt = decodeNullableSerializableElement(descriptor, 8, longOrNull)
                    9 -> item.updatedAt = decodeNullableSerializableElement(descriptor, 9, longOrNull)
                    10 -> item.lastUsed = decodeNullableSerializableElement(descriptor, 10, longOrNull)
                    11 -> item.sortOrder = decodeNullableSerializableElement(descriptor, 11, intOrNull)
                    else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
                }
            }
        }
        return item
    }
}
