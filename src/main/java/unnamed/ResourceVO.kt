/*
 * A kotlinx.serialization class whose five constructor properties are encoded under a fixed serial
 * name. All five default to null, so keys missing from the JSON decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One @resource of a user script (GmScript.resource, stored as JSON in the resource column): v is
 * the resource's address, name its @resource name, contentType its MIME type, filePath the local
 * copy and err the download error, if any. data (the loaded text) and extra are not stored.
 */
@Serializable
@SerialName("module.gm.ResourceVO")
class ResourceVO(
    @JvmField var v: String? = null,
    @JvmField var name: String? = null,
    @JvmField var contentType: String? = null,
    @JvmField var filePath: String? = null,
    @JvmField var err: String? = null,
) {
    @Transient
    @JvmField
    var data: String? = null

    @Transient
    @JvmField
    var extra: Any? = null

    /** The local file, as GmDB.deleteScript reads it. */
    val path: String? get() = filePath
}
