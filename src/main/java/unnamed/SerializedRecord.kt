/*
 * An optional source url and saved path that serialize to JSON; content is Transient, so cached
 * text is never written into the stored JSON and is null again after decoding.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One @require file of a user script (GmScript.require, stored as JSON in the require column):
 * the address it came from and the local file it was saved to. content is the file's text when
 * it is already in memory; CommonUtils.buildScript reads the file when it is null.
 */
@Serializable
class SerializedRecord(
    @JvmField var url: String? = null,
    @JvmField var path: String? = null,
) {
    @Transient
    @JvmField
    var content: String? = null
}
