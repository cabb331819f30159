/*
 * Keeps RuleStats' JSON shape in a separate serializable class. RuleStatsSerializer copies the
 * three values into an AdBlockInfo to encode them and copies them back out after decoding, reusing
 * AdBlockInfo's descriptor and its serial name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The stored form of the ad-block state sent to pages: the rule count of all files (optional),
 * the load state and the rule count of the custom rule file. The program works with RuleStats.
 */
@Serializable
@SerialName("module.abp.model.AdBlockInfo")
class AdBlockInfo(val ruleNum: Int? = null, val status: Int, val customRuleNum: Int)

/** The serializer of RuleStats (RuleStats.Companion.serializer()): in its stored form, AdBlockInfo. */
object RuleStatsSerializer : KSerializer<RuleStats> {
    override val descriptor: SerialDescriptor get() = AdBlockInfo.serializer().descriptor

    override fun serialize(encoder: Encoder, value: RuleStats) {
        encoder.encodeSerializableValue(AdBlockInfo.serializer(), AdBlockInfo(value.ruleNum, value.status, value.customRuleNum))
    }

    override fun deserialize(decoder: Decoder): RuleStats {
        val info = decoder.decodeSerializableValue(AdBlockInfo.serializer())
        // RuleStats takes its values in a different order (status, customRuleNum, ruleNum), so
        // swapping them here would silently mix up the counts.
        return RuleStats(info.status, info.customRuleNum, info.ruleNum)
    }
}
