/*
 * Kotlin helpers that the Java classes reach: a kotlinx serializer for StoredEntry that goes
 * through a four-field stored form, a lazy handle and an update task for adblock_custom_rule, and
 * an accessor for the preference store. StoredEntrySerializer converts to and from
 * StoredEntryForm, and TaskCodec gives the same behaviour by delegation.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * Serializers and small helpers of the data layer (data's names) that the Java classes call.
 */

/** The stored form of a StoredEntry (one row of a page's blocking log): its four fields. */
@Serializable
class StoredEntryForm(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val virtual: Boolean,
    @JvmField val widthDp: Long,
)

/** StoredEntry <-> its stored form (StoredEntry.Companion.serializer()). */
object StoredEntrySerializer : KSerializer<StoredEntry> {
    /**
     * Reusing the form's descriptor makes the encoded shape exactly StoredEntryForm's four fields,
     * in declaration order.
     */
    override val descriptor: SerialDescriptor get() = StoredEntryForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: StoredEntry) {
        encoder.encodeSerializableValue(StoredEntryForm.serializer(),
            StoredEntryForm(value.name, value.path, value.virtual, value.widthDp))
    }

    override fun deserialize(decoder: Decoder): StoredEntry {
        // Decodes the whole form first, then builds the entry from its fields in the order they
        // were encoded.
        val form = decoder.decodeSerializableValue(StoredEntryForm.serializer())
        return StoredEntry(form.name, form.path, form.virtual, form.widthDp)
    }
}

/** The serializer TaskSerializerHolder (StoredEntry's companion) hands out: StoredEntrySerializer. */
object TaskCodec : KSerializer<StoredEntry> by StoredEntrySerializer

// ---- the custom ad-block rules (adblock_custom_rule) under the names the page bridge's tasks use ----

/** The custom rule DAO (AdblockDB.customRuleDao()). */
typealias RecordDao = CustomRuleDao

object DaoRegistry {
    /** The custom rule DAO, looked up on first use. */
    @JvmField
    val recordDao: Lazy<CustomRuleDao> = lazy { DaoHolder.customRuleDao() }
}

/**
 * A write on adblock_custom_rule run by performBlocking: kind 0 sets the rule text (raw) of the rule
 * id.
 */
class RecordDaoTask(
    @JvmField val raw: String, @JvmField val id: Long, @JvmField val kind: Int,
) : (androidx.sqlite.SQLiteConnection) -> Any? {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): Any? {
        // Bind indexes start at 1, so 1 is raw and 2 is the id. When no row has that id, the
        // update changes nothing and raises no error.
        val statement = connection.prepare("UPDATE adblock_custom_rule SET raw = ? WHERE id = ?")
        try {
            statement.bindText(1, raw)
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}

/** The app's preference store (Prefs.store, the "app" preference file), as the app object hands it out. */
val com.obtezo.bbrowser.APP.prefs: Lazy<PrefsStore>
    get() = lazyOf(Prefs.store)
