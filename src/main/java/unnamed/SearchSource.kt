/*
 * SearchSource keeps its entries as RetryConfig objects but is stored through
 * SearchSourceSerializer as a SearchSourceForm of SearchSourceItem entries. Serializing converts
 * each config to an item, and deserializing converts them back into a new mutable list.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The search sources the search page shows, in order (the search_source setting): items are
 * RetryConfig entries (code = retryCount, shown = enabled, result count = maxRetries). The
 * default shows sources 0 and 1.
 */
@Serializable(with = SearchSourceSerializer::class)
class SearchSource(@JvmField var items: MutableList<RetryConfig> = ArrayList()) {
    companion object {
        @JvmField
        val defaultSource: SearchSource = SearchSource(arrayListOf(RetryConfig(0), RetryConfig(1)))
    }
}

/** The stored form of SearchSource. */
@Serializable
@SerialName("module.search.SearchSource")
class SearchSourceForm(val items: List<SearchSourceItem> = emptyList())

object SearchSourceSerializer : KSerializer<SearchSource> {
    /**
     * The form's descriptor, so the stored shape and serial name are SearchSourceForm's.
     */
    override val descriptor: SerialDescriptor get() = SearchSourceForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SearchSource) {
        encoder.encodeSerializableValue(SearchSourceForm.serializer(), SearchSourceForm(value.items.map { SearchSourceItem.of(it) }))
    }

    /**
     * mapTo(ArrayList()) keeps items mutable after loading; a stored value with no items yields an
     * empty list.
     */
    override fun deserialize(decoder: Decoder): SearchSource =
        SearchSource(decoder.decodeSerializableValue(SearchSourceForm.serializer()).items.mapTo(ArrayList()) { it.toConfig() })
}
