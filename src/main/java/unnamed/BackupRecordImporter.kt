/*
 * Applies one decoded backup record to the app's state, choosing by the table name from the
 * entry's header. A setting record is matched against PrefsStore.entries by key and written with
 * the setter for its preference type. A home-icon record goes to HomeItemRepository.createItem
 * with a bitmask marking which columns were absent. Records missing their required fields change
 * nothing.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import module.home.localhome.room.HomeItemDB

/**
 * Restores one line of a backup archive's text entries. The entry's header line names the kind
 * of its records: "setting" (AppUtils.writeSettingsFile: key and value of one setting) or
 * "homeicon" (one home icon with the home_item columns). Other kinds are skipped.
 */
object BackupRecordImporter {
    @JvmStatic
    fun importRecord(record: JsonObject, tableName: String) {
        when (tableName) {
            "setting" -> importSetting(record)
            "homeicon" -> importHomeIcon(record)
        }
    }

    /**
     * Yields null when the key is absent, when its value is an object or array, and for JSON null,
     * since contentOrNull gives null for it.
     */
    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /** Sets the setting with the record's key to its value, the reverse of writeSettingsFile. */
    private fun importSetting(record: JsonObject) {
        val key = record.string("key") ?: return
        val value = record["value"] as? JsonPrimitive
        // A key that no PrefsStore entry has is dropped without error.
        val item = PrefsStore.entries.firstOrNull { it.key == key } ?: return
        // Typed preferences are set only when the value parses as that type, so "abc" for an
        // IntPreference leaves the setting unchanged. Only PrefsKey and CachedPreference can
        // receive a null value.
        when (item) {
            is PrefsKey -> item.set(value?.contentOrNull)
            is IntPreference -> value?.intOrNull?.let { item.set(it) }
            is LongPreference -> value?.longOrNull?.let { item.set(it) }
            is BooleanPreference -> value?.booleanOrNull?.let { item.set(it) }
            is CachedPreference -> Prefs.store.preferences.edit().putString(key, value?.contentOrNull).apply()
        }
    }

    /** Adds the home icon unless one with its url or bid is there already. */
    private fun importHomeIcon(record: JsonObject) {
        val title = record.string("title") ?: return
        val url = record.string("url") ?: return
        val dao = (HomeItemDB.Companion.value as HomeItemDB).getHomeItemDao()
        // An absent or non-integer iconType falls back to 0.
        val iconType = (record["iconType"] as? JsonPrimitive)?.intOrNull ?: 0
        val weight = (record["weight"] as? JsonPrimitive)?.longOrNull
        val bid = record.string("bid")
        // Missing values take createItem's defaults (bits 4, 8, 32, 64 and 128).
        var defaults = 0
        // The also block runs only when the field is missing, so each bit records one absence. For
        // example, a record without bgColor and without bid gives defaults 4 or 128 = 132.
        val bgColor = record.string("bgColor") ?: "".also { defaults = defaults or 4 }
        val fontColor = record.string("fontColor") ?: "".also { defaults = defaults or 8 }
        val logoUrl = record.string("logoUrl") ?: "".also { defaults = defaults or 32 }
        if (weight == null) defaults = defaults or 64
        if (bid == null) defaults = defaults or 128
        // weight and bid are passed as 0 and "" when absent, and bits 64 and 128 mark those
        // placeholders.
        HomeItemRepository.createItem(dao, title, url, bgColor, fontColor, iconType, logoUrl, weight ?: 0L, bid ?: "", defaults)
    }
}
