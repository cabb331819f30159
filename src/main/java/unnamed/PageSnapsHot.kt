package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The stored form of one page of a saved tab (TabSnapsHotData.pageList): its address, title and
 * page type (required). The program works with PairPayload (label = url, detail = title, code =
 * pageType).
 */
@Serializable
@SerialName("module.PageSnapsHot")
class PageSnapsHot(
    @JvmField val url: String? = null,
    @JvmField val title: String? = null,
    @JvmField val pageType: Int,
)

/** The serializer of PairPayload (PairPayload.Companion.serializer()): in its stored form, PageSnapsHot. */
object PairPayloadSerializer : KSerializer<PairPayload> {
    override val descriptor: SerialDescriptor get() = PageSnapsHot.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PairPayload) {
        encoder.encodeSerializableValue(PageSnapsHot.serializer(), PageSnapsHot(value.label, value.detail, value.code))
    }

    override fun deserialize(decoder: Decoder): PairPayload {
        val page = decoder.decodeSerializableValue(PageSnapsHot.serializer())
        return PairPayload(page.pageType, page.url, page.title)
    }
}
