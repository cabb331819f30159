/*
 * A plain option value, the interface that supplies a setting's ordered choices, and an alias for
 * the option.
 */
package options

/** One choice of a setting's option list: its numeric id and the label shown for it. */
class Option(val id: Int, val label: String)

/** The setting pages' name for an option. */
typealias OptionItem = Option

/** A setting's fixed list of options. */
interface OptionSet {
    fun values(): List<Option>
}
