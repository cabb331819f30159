/*
 * Turns a CachedPage into a JSON object and back with a hand-written serializer that addresses
 * each key by its index in descriptor. serialize writes the nineteen elements in descriptor order,
 * reading each one from the CachedPage field that holds that column. deserialize starts from a
 * fresh CachedPage(0) and sets only the fields whose keys it meets, in whatever order the decoder
 * gives them. The companion's serializer() returns this one shared object.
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

/** CachedPage.Companion: gives the serializer of a home icon row (CachedPage). */
class CachedPageCompanion {
    /**
     * Always returns the single CachedPageSerializer object.
     */
    fun serializer(): KSerializer<CachedPage> = CachedPageSerializer
}

/**
 * A home icon (a home_item row, CachedPage) as JSON, keyed by the home_item column names, the form
 * the b:// pages and the backups use: id, weight, title, url, bgColor, fontColor, logoUrl,
 * iconType, createTime, updateTime, bid, pbid, isFolder, ext, itemType, width, height, spanSize,
 * and icon (the cached site icon file of the icon list; no column, CachedPage.note).
 * CachedPage holds the columns under its own field names (as HomeItemRepository.cursorToItem
 * reads them): id createdAt, weight updatedAt, bgColor uuid, fontColor textColor, logoUrl favicon,
 * iconType kind, createTime lastVisited, updateTime visitCount, bid groupName, pbid sizeKey,
 * isFolder locked, ext path, itemType weight, width order, height iconType, spanSize span.
 * Every key is optional: a missing key keeps the value of new CachedPage(0).
 */
object CachedPageSerializer : KSerializer<CachedPage> {
    /**
     * These nullable wrappers are built once and shared by the descriptor, serialize and
     * deserialize, so the element kinds match on both sides.
     */
    private val longOrNull = Long.serializer().nullable
    private val stringOrNull = String.serializer().nullable
    private val intOrNull = Int.serializer().nullable
    private val booleanOrNull = Boolean.serializer().nullable

    /**
     * The order of these elements fixes the index numbers below, so adding or moving one means
     * renumbering both serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.CachedPage") {
        element("id", longOrNull.descriptor, isOptional = true)
        element("weight", longOrNull.descriptor, isOptional = true)
        element("title", stringOrNull.descriptor, isOptional = true)
        element("url", stringOrNull.descriptor, isOptional = true)
        element("bgColor", stringOrNull.descriptor, isOptional = true)
        element("fontColor", stringOrNull.descriptor, isOptional = true)
        element("logoUrl", stringOrNull.descriptor, isOptional = true)
        element("iconType", intOrNull.descriptor, isOptional = true)
        // createTime and updateTime use plain Long, so by default a JSON null under these keys
        // fails to decode, unlike the other keys.
        element("createTime", Long.serializer().descriptor, isOptional = true)
        element("updateTime", Long.serializer().descriptor, isOptional = true)
        element("bid", stringOrNull.descriptor, isOptional = true)
        element("pbid", stringOrNull.descriptor, isOptional = true)
        element("isFolder", booleanOrNull.descriptor, isOptional = true)
        element("ext", stringOrNull.descriptor, isOptional = true)
        element("itemType", intOrNull.descriptor, isOptional = true)
        element("width", intOrNull.descriptor, isOptional = true)
        element("height", intOrNull.descriptor, isOptional = true)
        element("spanSize", intOrNull.descriptor, isOptional = true)
        element("icon", stringOrNull.descriptor, isOptional = true)
    }

    /**
     * Each index here must name the same key as in descriptor: index 0 is "id" and takes
     * createdAt.
     */
    override fun serialize(encoder: Encoder, value: CachedPage) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, longOrNull, value.createdAt)
            encodeNullableSerializableElement(descriptor, 1, longOrNull, value.updatedAt)
            encodeNullableSerializableElement(descriptor, 2, stringOrNull, value.title)
            encodeNullableSerializableElement(descriptor, 3, stringOrNull, value.url)
            encodeNullableSerializableElement(descriptor, 4, stringOrNull, value.uuid)
            encodeNullableSerializableElement(descriptor, 5, stringOrNull, value.textColor)
            encodeNullableSerializableElement(descriptor, 6, stringOrNull, value.favicon)
            encodeNullableSerializableElement(descriptor, 7, intOrNull, value.kind)
            // Written as plain longs, matching their non-null descriptors.
            encodeLongElement(descriptor, 8, value.lastVisited)
            encodeLongElement(descriptor, 9, value.visitCount)
            encodeNullableSerializableElement(descriptor, 10, stringOrNull, value.groupName)
            encodeNullableSerializableElement(descriptor, 11, stringOrNull, value.sizeKey)
            encodeNullableSerializableElement(descriptor, 12, booleanOrNull, value.locked)
            encodeNullableSerializableElement(descriptor, 13, stringOrNull, value.path)
            encodeNullableSerializableElement(descriptor, 14, intOrNull, value.weight)
            encodeNullableSerializableElement(descriptor, 15, intOrNull, value.order)
            encodeNullableSerializableElement(descriptor, 16, intOrNull, value.iconType)
            encodeNullableSerializableElement(descriptor, 17, intOrNull, value.span)
            // icon is written only when note is set; every other key is passed to the encoder even
            // when null.
            if (value.note != null) {
                encodeNullableSerializableElement(descriptor, 18, stringOrNull, value.note)
            }
        }
    }

    override fun deserialize(decoder: Decoder): CachedPage {
        // Missing keys leave the fields as CachedPage(0) set them.
        val item = CachedPage(0)
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Keys may come in any order, and the loop reads until DECODE_DONE. Example:
                // {"id":5,"itemType":2} sets createdAt to 5 and weight to 2 and leaves the rest
                // untouched.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> item.createdAt = decodeNullableSerializableElement(descriptor, 0, longOrNull)
                    1 -> item.updatedAt = decodeNullableSerializableElement(descriptor, 1, longOrNull)
                    2 -> item.title = decodeNullableSerializableElement(descriptor, 2, stringOrNull)
                    3 -> item.url = decodeNullableSerializableElement(descriptor, 3, stringOrNull)
                    4 -> item.uuid = decodeNullableSerializableElement(descriptor, 4, stringOrNull)
                    5 -> item.textColor = decodeNullableSerializableElement(descriptor, 5, stringOrNull)
                    6 -> item.favicon = decodeNullableSerializableElement(descriptor, 6, stringOrNull)
                    7 -> item.kind = decodeNullableSerializableElement(descriptor, 7, intOrNull)
                    // Uses decodeLongElement to match the non-null descriptor.
                    8 -> item.lastVisited = decodeLongElement(descriptor, 8)
                    9 -> item.visitCount = decodeLongElement(descriptor, 9)
                    10 -> item.groupName = decodeNullableSerializableElement(descriptor, 10, stringOrNull)
                    11 -> item.sizeKey = decodeNullableSerializableElement(descriptor, 11, stringOrNull)
                    12 -> item.locked = decodeNullableSerializableElement(descriptor, 12, booleanOrNull)
                    13 -> item.path = decodeNullableSerializableElement(descriptor, 13, stringOrNull)
                    14 -> item.weight = decodeNullableSerializableElement(descriptor, 14, intOrNull)
                    15 -> item.order = decodeNullableSerializableElement(descriptor, 15, intOrNull)
                    16 -> item.iconType = decodeNullableSerializableElement(descriptor, 16, intOrNull)
                    17 -> item.span = decodeNullableSerializableElement(descriptor, 17, intOrNull)
                    18 -> item.note = decodeNullableSerializableElement(descriptor, 18, stringOrNull)
                    else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
                }
            }
        }
        return item
    }
}
