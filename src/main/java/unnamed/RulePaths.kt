/*
 * Resolves the custom rule file path once, lazily, and returns the same cached string on every
 * later read.
 */
package unnamed

/** Where the ad-block rule files live. */
object RulePaths {
    private val customRuleFile = lazy { DependencyProvider(6).get() }

    /** The custom rule file, created empty on first use. */
    val customRulePath: String
        get() = customRuleFile.value as String
}
