/*
 * Converts toolbar layouts to and from their stored form. NavBarItemSerializer copies a NavBarItem
 * into a serializable NavBarCfg3 and reads one back, and item elements go through
 * NavItemSerializer via a delegating object. The descriptor is NavBarCfg3's, so the stored shape
 * is the same in both directions.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The stored form of a toolbar layout (the *_navbar_v3 settings): grid width, items (NavItem,
 * written by NavItemSerializer), shown or not, whether the page has its own layout, padding in dp,
 * swipe actions, icon size and row height. data and status are required. The program works with
 * NavBarItem, which holds the same values.
 */
@Serializable
@SerialName("module.navbarv3.NavBarCfg3")
class NavBarCfg3(
    val maxWeight: Int = 10,
    val data: List<@Serializable(with = NavItemElementSerializer::class) NavItem>,
    val status: Boolean,
    val custom: Boolean? = false,
    val pl: Int? = null,
    val pr: Int? = null,
    val pt: Int? = null,
    val pb: Int? = null,
    val sl: Int? = null,
    val sr: Int? = null,
    val st: Int? = null,
    val sb: Int? = null,
    val iconSize: Int? = null,
    val height: Int? = null,
)

/** NavItemSerializer as the element serializer of NavBarCfg3.data. */
object NavItemElementSerializer : KSerializer<NavItem> by NavItemSerializer.INSTANCE

/** The serializer of NavBarItem (NavBarItem.Companion.serializer()): in its stored form, NavBarCfg3. */
object NavBarItemSerializer : KSerializer<NavBarItem> {
    override val descriptor: SerialDescriptor get() = NavBarCfg3.serializer().descriptor

    override fun serialize(encoder: Encoder, value: NavBarItem) {
        // Because of the unchecked cast, an element of data that is not a NavItem fails only when
        // the encoder reaches it.
        @Suppress("UNCHECKED_CAST")
        val form = NavBarCfg3(
            value.maxWeight, value.data as List<NavItem>, value.status, value.custom, value.pl, value.pr, value.pt,
            value.pb, value.sl, value.sr, value.st, value.sb, value.iconSize, value.height
        )
        encoder.encodeSerializableValue(NavBarCfg3.serializer(), form)
    }

    /**
     * The items are copied into a new ArrayList, so the NavBarItem does not share the decoded
     * list.
     */
    override fun deserialize(decoder: Decoder): NavBarItem {
        // Missing optional keys take the defaults above: a form with only data and status gives
        // maxWeight 10, custom false and nulls elsewhere. A missing data or status makes
        // kotlinx.serialization throw MissingFieldException.
        val form = decoder.decodeSerializableValue(NavBarCfg3.serializer())
        // 0x3fff: every element counts as read (the stored form has filled in the defaults).
        return NavBarItem(
            0x3fff, form.maxWeight, ArrayList(form.data), form.status, form.custom, form.pl, form.pr, form.pt, form.pb,
            form.sl, form.sr, form.st, form.sb, form.iconSize, form.height
        )
    }
}
