/*
 * SearchSourceItem is the stored shape of one source, and RetryConfigSerializer makes every
 * RetryConfig save and load through it. of and toConfig copy the three fields across unchanged, so
 * a round trip keeps code, enable and maxLimit as they were. Keys missing when loading take the
 * defaults: code 0, shown, at most 10 results.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The stored form of one search source (an entry of the search_source setting): code says which
 * source it is, enable whether it is shown, maxLimit how many results it shows. The program works
 * with RetryConfig, which holds them as retryCount, enabled and maxRetries.
 */
@Serializable
@SerialName("module.search.SearchSource.Item")
class SearchSourceItem(
    @JvmField var code: Int = 0,
    @JvmField var enable: Boolean = true,
    @JvmField var maxLimit: Int = 10,
) {
    fun toConfig(): RetryConfig {
        // A fresh config whose three fields are all overwritten below.
        val config = RetryConfig()
        config.retryCount = code
        config.enabled = enable
        config.maxRetries = maxLimit
        return config
    }

    companion object {
        @JvmStatic
        fun of(config: RetryConfig): SearchSourceItem = SearchSourceItem(config.retryCount, config.enabled, config.maxRetries)
    }
}

/** The serializer of RetryConfig (RetryConfig.Companion.serializer()): in its stored form, SearchSourceItem. */
object RetryConfigSerializer : KSerializer<RetryConfig> {
    /**
     * A borrowed descriptor: a RetryConfig is written exactly like a SearchSourceItem.
     */
    override val descriptor: SerialDescriptor get() = SearchSourceItem.serializer().descriptor

    override fun serialize(encoder: Encoder, value: RetryConfig) {
        encoder.encodeSerializableValue(SearchSourceItem.serializer(), SearchSourceItem.of(value))
    }

    override fun deserialize(decoder: Decoder): RetryConfig =
        decoder.decodeSerializableValue(SearchSourceItem.serializer()).toConfig()
}
