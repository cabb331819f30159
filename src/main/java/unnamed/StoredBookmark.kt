/*
 * Maps BookmarkEntity to and from its serialized form. To encode, the serializer copies every
 * field of the entity into a StoredBookmark and encodes that. To decode, it decodes a
 * StoredBookmark and copies its fields back into a new entity, so both directions share one
 * schema.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The stored form of a bookmark row (backups, sync and the page bridge): the bookmark table's
 * columns, all optional; isFolder is written as "folder", weight defaults to the current time and
 * delFlag to false. The program works with BookmarkEntity.
 */
@Serializable
@SerialName("module.bookmark_and_history.bookmark.room.Bookmark")
class StoredBookmark(
    val id: Long? = null,
    val folder: Boolean? = null,
    val weight: Long? = System.currentTimeMillis(),
    val url: String? = null,
    val title: String? = null,
    val visitTime: Long? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
    val delFlag: Boolean? = false,
    val sync: Int? = null,
    val lastSyncTime: Long? = null,
    val bid: String? = null,
    val pbid: String? = null,
    val path: String? = null,
    val logoBase64: String? = null,
)

/** The serializer of BookmarkEntity (BookmarkEntity.Companion.serializer()): in its stored form, StoredBookmark. */
object BookmarkEntitySerializer : KSerializer<BookmarkEntity> {
    /**
     * Reusing StoredBookmark's descriptor makes the entity's serial name and element list
     * identical to those of the stored form.
     */
    override val descriptor: SerialDescriptor get() = StoredBookmark.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BookmarkEntity) {
        // The arguments are positional, so their order must follow StoredBookmark's parameters;
        // swapping two of the same type, such as createTime and updateTime, would swap the stored
        // values without any error.
        val form = StoredBookmark(
            value.id, value.isFolder, value.weight, value.url, value.title, value.visitTime, value.createTime,
            value.updateTime, value.delFlag, value.sync, value.lastSyncTime, value.bid, value.pbid, value.path,
            value.logoBase64
        )
        encoder.encodeSerializableValue(StoredBookmark.serializer(), form)
    }

    override fun deserialize(decoder: Decoder): BookmarkEntity {
        // Fields absent from the input take StoredBookmark's defaults: null for most, false for
        // delFlag, and the time of decoding for weight.
        val form = decoder.decodeSerializableValue(StoredBookmark.serializer())
        val bookmark = BookmarkEntity()
        bookmark.id = form.id
        // The entity's isFolder is read from the stored folder field, the only property whose name
        // differs.
        bookmark.isFolder = form.folder
        bookmark.weight = form.weight
        bookmark.url = form.url
        bookmark.title = form.title
        bookmark.visitTime = form.visitTime
        bookmark.createTime = form.createTime
        bookmark.updateTime = form.updateTime
        bookmark.delFlag = form.delFlag
        bookmark.sync = form.sync
        bookmark.lastSyncTime = form.lastSyncTime
        bookmark.bid = form.bid
        bookmark.pbid = form.pbid
        bookmark.path = form.path
        bookmark.logoBase64 = form.logoBase64
        return bookmark
    }
}
