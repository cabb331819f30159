/*
 * Decodes the update check reply with kotlinx serialization. Every field defaults to null, so a
 * reply missing a key still decodes and leaves that part null.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The app server's answer to the update check (/app/version/check.v3, the data of a Serializers
 * envelope; cached under "checkVersion.v3"): version = the newest release the server knows of,
 * release = the newer release to offer this build (null when it is up to date), extra = how the
 * update is offered (code 0: the build comes from a store, so the update dialog may be dismissed).
 */
@Serializable
class VersionInfo(
    @JvmField val version: Release? = null,
    @JvmField val release: Release? = null,
    @JvmField val extra: Extra? = null,
) {
    /** One release: its name and code, what changed, and where to download it. */
    @Serializable
    class Release(
        @JvmField val versionName: String? = null,
        @JvmField val versionCode: Long? = null,
        @JvmField val description: String? = null,
        @JvmField val url: String? = null,
    )

    /**
     * A missing code decodes as null, which is not the store case 0.
     */
    @Serializable
    class Extra(
        @JvmField val code: Int? = null,
    )
}
