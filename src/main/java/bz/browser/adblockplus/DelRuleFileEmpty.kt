/*
 * Do-nothing callback for places where a deletion-success action must be supplied.
 */
package bz.browser.adblockplus

object DelRuleFileEmpty : () -> Unit {
    override fun invoke() {
    }
}
