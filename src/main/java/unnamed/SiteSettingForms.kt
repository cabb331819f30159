/*
 * Pairs each stored entity, WebSiteSetting and UserAgent, with a serializable form and a custom
 * serializer that converts between them field by field. Encoding builds a form from the entity and
 * writes it. Decoding reads a form, with the form's defaults filling absent keys, and copies it
 * into a new entity. Both serializers reuse the form's generated descriptor, so the serialized
 * keys are exactly the form's properties.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The JSON form of a web_site_setting row (the site-settings pages of the JS bridge): its columns
 * with the row's defaults, plus favicon (the site's icon, not stored).
 */
@Serializable
class WebSiteSettingForm(
    val id: Long = 0L,
    val host: String? = "",
    val userAgentId: Long? = null,
    val pcMode: Int = 0,
    val enableDownload: Int = 0,
    val pullDownRefresh: Int = 0,
    val enableJavaScript: Int = 0,
    val imageLoadMode: Int = 0,
    val enableBlockAd: Int = 0,
    val adStrongStatus: Int = 0,
    val enableJsCode: Int = 0,
    val clipBoard: Int = 0,
    val vibration: Int = 2,
    val autoplay: Int = 3,
    val alertDialog: Int = 0,
    val startApp: Int = 0,
    val location: Int = 0,
    val voice: Int = 3,
    val soundRecording: Int = 0,
    val camera: Int = 0,
    val disableTpCookies: Int = 0,
    val ignoreSslErr: Int = 0,
    val openDnt: Int = 0,
    val saveHistory: Int = 0,
    val slideBack: Int = 0,
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val newWebViewOpen: Int = 0,
    val privateApi: Int = 2,
    val colorMode: Int = 0,
    val fullScreenMode: Int = 0,
    val scrollHideNavbar: Int = 0,
    val bottomNavbarEnable: Int = 0,
    val topNavbarEnable: Int = 0,
    val closeTab: Int = 0,
    val newTabOpen: Int = 0,
    val textZoom: Int = -1,
    val pcModeInitialScale: String? = null,
    val forceNewTabOpen: Int = 0,
    val forceZoom: Int = 0,
    val status: Int = 3,
    val pageRedirect: Int = 0,
    val fillPass: Int = 0,
    val runBackground: Int = 0,
    val favicon: String? = null,
)

/** The serializer of WebSiteSetting (WebSiteSetting.Companion.serializer()). */
object WebSiteSettingFormSerializer : KSerializer<WebSiteSetting> {
    /**
     * Borrowing the form's descriptor keeps it in step with the encode and decode calls. A new
     * column has to be added to the form, to the constructor call below and to the copy list in
     * deserialize.
     */
    override val descriptor: SerialDescriptor get() = WebSiteSettingForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: WebSiteSetting) {
        // Arguments are positional, so their order must match the form's parameters exactly; two
        // neighbouring Int columns swapped would still compile and would exchange values.
        encoder.encodeSerializableValue(WebSiteSettingForm.serializer(), WebSiteSettingForm(value.id, value.host, value.userAgentId, value.pcMode, value.enableDownload, value.pullDownRefresh, value.enableJavaScript, value.imageLoadMode, value.enableBlockAd, value.adStrongStatus, value.enableJsCode, value.clipBoard, value.vibration, value.autoplay, value.alertDialog, value.startApp, value.location, value.voice, value.soundRecording, value.camera, value.disableTpCookies, value.ignoreSslErr, value.openDnt, value.saveHistory, value.slideBack, value.createTime, value.updateTime, value.newWebViewOpen, value.privateApi, value.colorMode, value.fullScreenMode, value.scrollHideNavbar, value.bottomNavbarEnable, value.topNavbarEnable, value.closeTab, value.newTabOpen, value.textZoom, value.pcModeInitialScale, value.forceNewTabOpen, value.forceZoom, value.status, value.pageRedirect, value.fillPass, value.runBackground, value.favicon))
    }

    override fun deserialize(decoder: Decoder): WebSiteSetting {
        // Absent keys take the form's defaults: an input holding only host gives vibration 2,
        // autoplay 3, voice 3, privateApi 2, status 3, textZoom -1 and 0 for the other Ints.
        val f = decoder.decodeSerializableValue(WebSiteSettingForm.serializer())
        // The entity is new, so every column, id and both timestamps included, comes from the
        // input and not from a stored row.
        val s = WebSiteSetting()
        s.id = f.id
        // An explicit null in the input gives a null host, even though an absent host defaults to
        // an empty string.
        s.host = f.host
        s.userAgentId = f.userAgentId
        s.pcMode = f.pcMode
        s.enableDownload = f.enableDownload
        s.pullDownRefresh = f.pullDownRefresh
        s.enableJavaScript = f.enableJavaScript
        s.imageLoadMode = f.imageLoadMode
        s.enableBlockAd = f.enableBlockAd
        s.adStrongStatus = f.adStrongStatus
        s.enableJsCode = f.enableJsCode
        s.clipBoard = f.clipBoard
        s.vibration = f.vibration
        s.autoplay = f.autoplay
        s.alertDialog = f.alertDialog
        s.startApp = f.startApp
        s.location = f.location
        s.voice = f.voice
        s.soundRecording = f.soundRecording
        s.camera = f.camera
        s.disableTpCookies = f.disableTpCookies
        s.ignoreSslErr = f.ignoreSslErr
        s.openDnt = f.openDnt
        s.saveHistory = f.saveHistory
        s.slideBack = f.slideBack
        s.createTime = f.createTime
        s.updateTime = f.updateTime
        s.newWebViewOpen = f.newWebViewOpen
        s.privateApi = f.privateApi
        s.colorMode = f.colorMode
        s.fullScreenMode = f.fullScreenMode
        s.scrollHideNavbar = f.scrollHideNavbar
        s.bottomNavbarEnable = f.bottomNavbarEnable
        s.topNavbarEnable = f.topNavbarEnable
        s.closeTab = f.closeTab
        s.newTabOpen = f.newTabOpen
        // Because textZoom defaults to -1 rather than 0, an absent key and an explicit 0 stay
        // distinguishable.
        s.textZoom = f.textZoom
        s.pcModeInitialScale = f.pcModeInitialScale
        s.forceNewTabOpen = f.forceNewTabOpen
        s.forceZoom = f.forceZoom
        s.status = f.status
        s.pageRedirect = f.pageRedirect
        s.fillPass = f.fillPass
        s.runBackground = f.runBackground
        s.favicon = f.favicon
        return s
    }
}

/** The JSON form of a user_agent row: its columns, each optional. */
@Serializable
class UserAgentForm(
    val id: Long? = null,
    val weight: Long? = null,
    val enabled: Boolean? = null,
    val sno: String? = null,
    val createTime: Long? = null,
    val platform: String? = null,
    val updateTime: Long? = null,
    val name: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val ua: String? = null,
)

/** The serializer of UserAgent (UserAgent.Companion.serializer()). */
object UserAgentFormSerializer : KSerializer<UserAgent> {
    /**
     * Here every form property is nullable with a null default, so an empty object decodes to a
     * UserAgent whose eleven values are all null.
     */
    override val descriptor: SerialDescriptor get() = UserAgentForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UserAgent) {
        // The same positional order feeds this form and the UserAgent constructor in deserialize,
        // so a reordered parameter in either class must be mirrored in both calls.
        encoder.encodeSerializableValue(
            UserAgentForm.serializer(),
            UserAgentForm(
                value.id, value.weight, value.enabled, value.sno, value.createTime, value.platform, value.updateTime,
                value.name, value.icon, value.description, value.ua
            )
        )
    }

    override fun deserialize(decoder: Decoder): UserAgent {
        val f = decoder.decodeSerializableValue(UserAgentForm.serializer())
        // Absent keys arrive as null and go straight to the constructor; no defaults are applied
        // on this side.
        return UserAgent(
            f.id, f.weight, f.enabled, f.sno, f.createTime, f.platform, f.updateTime, f.name, f.icon, f.description, f.ua
        )
    }
}
