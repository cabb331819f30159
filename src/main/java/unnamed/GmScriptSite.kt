package unnamed

import kotlinx.serialization.Serializable

/**
 * Which sites may ask whether a user script is installed (the gm_script_site_tel setting): when
 * enabled, pages of these hosts (and the built-in trusted hosts) get the answer.
 */
@Serializable
class GmScriptSite(
    @JvmField var enabled: Boolean = true,
    @JvmField var hosts: MutableList<String> = ArrayList(),
)
