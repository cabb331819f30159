/*
 * Pairs each ad-block row class with a serializable form that has the same fields, plus a
 * serializer object. The serializer copies the fields into the form to encode and copies them out
 * after decoding. Because the descriptor is the form's, the JSON keys are the form's property
 * names. Every form property defaults to null, so missing keys decode as null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The JSON form of an adblock_rule_file row: its columns, each optional. */
@Serializable
class AdblockRuleFileForm(
    val id: Long? = null,
    val title: String? = null,
    val url: String? = null,
    val homepage: String? = null,
    val prefixes: String? = null,
    val author: String? = null,
    val status: Boolean? = null,
    val ruleFileType: Int? = null,
    val ruleNum: Long? = null,
    val size: Long? = null,
    val lastUpdateTime: Long? = null,
    val filePath: String? = null,
)

/** The serializer of AdblockRuleFile (AdblockRuleFile.Companion.serializer()). */
object AdblockRuleFileSerializer : KSerializer<AdblockRuleFile> {
    /**
     * A getter, so every access asks for the form's generated descriptor.
     */
    override val descriptor: SerialDescriptor get() = AdblockRuleFileForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdblockRuleFile) {
        // The arguments are positional, so their order must match AdblockRuleFileForm's
        // constructor; a column added to only one class would shift or drop values.
        encoder.encodeSerializableValue(
            AdblockRuleFileForm.serializer(),
            AdblockRuleFileForm(
                value.id, value.title, value.url, value.homepage, value.prefixes, value.author, value.status,
                value.ruleFileType, value.ruleNum, value.size, value.lastUpdateTime, value.filePath
            )
        )
    }

    override fun deserialize(decoder: Decoder): AdblockRuleFile {
        val f = decoder.decodeSerializableValue(AdblockRuleFileForm.serializer())
        // Nothing is defaulted here: a missing status stays null instead of becoming the true that
        // the empty constructor would set.
        return AdblockRuleFile(
            f.id, f.title, f.url, f.homepage, f.prefixes, f.author, f.status, f.ruleFileType, f.ruleNum, f.size,
            f.lastUpdateTime, f.filePath
        )
    }
}

/** The JSON form of an adblock_custom_rule row. */
@Serializable
class AdblockCustomRuleForm(
    val id: Long? = null,
    val raw: String? = null,
    val createTime: Long? = null,
    val status: Boolean? = null,
)

/** The serializer of AdblockCustomRule (AdblockCustomRule.Companion.serializer()). */
object AdblockCustomRuleSerializer : KSerializer<AdblockCustomRule> {
    override val descriptor: SerialDescriptor get() = AdblockCustomRuleForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdblockCustomRule) {
        encoder.encodeSerializableValue(
            AdblockCustomRuleForm.serializer(), AdblockCustomRuleForm(value.id, value.raw, value.createTime, value.status)
        )
    }

    override fun deserialize(decoder: Decoder): AdblockCustomRule {
        val f = decoder.decodeSerializableValue(AdblockCustomRuleForm.serializer())
        // A rule sent without status comes back with status null, not false.
        return AdblockCustomRule(f.id, f.raw, f.createTime, f.status)
    }
}
