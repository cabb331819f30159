/*
 * Defines the serializable user-script record and the helpers that query it and decide where and
 * when a script runs. GmScript's constructor parameters are its stored fields. webviewConfig is
 * excluded from serialization and starts as a new ThreadElementsMarker for each instance.
 * queryPage turns a generic paged query into typed scripts. matchesDomainPattern, isInjectable and
 * shouldRunAt decide whether a loaded script applies to a given page and load stage, and
 * prepareScript builds the script's wrapper.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A user script (a row of the gm_script table of GmDB). The fields are the table's columns, in
 * column order, which is also the order of the full constructor the DAO reads rows with. The
 * list columns hold the script's metadata (@include, @exclude, @connect, @grant, @match) and the
 * user's own sets (matchSet ... connectBlackSet); require and resource are the downloaded
 * @require and @resource files. webviewConfig holds the wrapper script built from it
 * (CommonUtils.buildScript); it is not stored.
 */
@Serializable
@SerialName("module.gm.GmScript")
class GmScript(
    @JvmField var id: Long? = null,
    @JvmField var weight: Long? = null,
    @JvmField var enabled: Boolean? = null,
    @JvmField var sno: String? = null,
    @JvmField var createTime: Long? = null,
    @JvmField var updateTime: Long? = null,
    @JvmField var checkUpTime: Long? = null,
    @JvmField var installUrl: String? = null,
    @JvmField var name: String? = null,
    @JvmField var icon: String? = null,
    @JvmField var author: String? = null,
    @JvmField var namespace: String? = null,
    @JvmField var version: String? = null,
    @JvmField var homepageURL: String? = null,
    @JvmField var supportURL: String? = null,
    @JvmField var downloadURL: String? = null,
    @JvmField var updateURL: String? = null,
    @JvmField var license: String? = null,
    @JvmField var description: String? = null,
    @JvmField var metaStr: String? = null,
    @JvmField var codePath: String? = null,
    @JvmField var runat: String? = null,
    @JvmField var include: MutableList<String>? = null,
    @JvmField var exclude: MutableList<String>? = null,
    @JvmField var connect: MutableList<String>? = null,
    @JvmField var grant: MutableList<String>? = null,
    @JvmField var match: MutableList<String>? = null,
    @JvmField var require: MutableList<SerializedRecord>? = null,
    @JvmField var resource: MutableList<ResourceVO>? = null,
    @JvmField var updateSet: Int? = null,
    @JvmField var matchSet: MutableList<String>? = null,
    @JvmField var runatSet: MutableList<String>? = null,
    @JvmField var includeSet: MutableList<String>? = null,
    @JvmField var excludeSet: MutableList<String>? = null,
    @JvmField var connectSet: MutableList<String>? = null,
    @JvmField var connectBlackSet: MutableList<String>? = null,
) {
    /** The wrapper script built for injection (CommonUtils.buildScript); not stored. */
    @Transient
    @JvmField
    var webviewConfig: ThreadElementsMarker = ThreadElementsMarker()

    // Names GmDB reads the same values under.
    val includeGlobs: List<String>? get() = include
    val excludeGlobs: List<String>? get() = exclude
    val connectGlobs: List<String>? get() = connect
    // Each getter returns the field itself, not a copy. The read-only type therefore still
    // reflects later changes to the mutable list behind it, and it is null whenever the field is
    // null.
    val requires: List<SerializedRecord>? get() = require
    val resources: List<ResourceVO>? get() = resource
    val runAt: String? get() = runat
    /** gm_kv rows of a script are keyed by its sno. */
    val valueKey: String? get() = sno
    // Reads the field on every call, so assigning a new webviewConfig changes what bundle returns.
    val bundle: ThreadElementsMarker get() = webviewConfig
}

/**
 * Helpers GmDB uses to query and match user scripts.
 */

/** One page of scripts from a raw query on gm_script. */
class GmScriptPage(@JvmField val list: List<GmScript>, @JvmField val total: Int)

/**
 * Runs EntityInserter.queryPage on the gm_script DAO: page and pageSize (both or none) limit the
 * rows, fields is the column list, where the condition and orderBy the sort entries.
 */
fun GmScriptDao.queryPage(
    page: Int? = null, pageSize: Int? = null, fields: String = "*", where: String? = null,
    orderBy: List<*>? = null, withTotal: Boolean = false
): GmScriptPage {
    /**
     * Passes kind 0. The list is cast without a check, so a row of another type would fail only
     * when it is used as a GmScript.
     */
    val result = EntityInserter.queryPage(this, page, pageSize, fields, where, orderBy, withTotal, 0)
    @Suppress("UNCHECKED_CAST")
    return GmScriptPage(result.list as List<GmScript>, result.total)
}

/**
 * Whether this URL matches a userscript pattern: "<all_urls>" and "*" match every URL, a pattern
 * written as /.../ is a regular expression, any other pattern is a glob where "*" stands for any
 * run of characters (so a pattern of scheme "*", host "*.example.com" and path "*" matches every
 * page of example.com's subdomains).
 */
fun String.matchesDomainPattern(pattern: String): Boolean {
    // Whitespace around the pattern is ignored; a pattern that trims to nothing matches no URL.
    val trimmed = pattern.trim()
    if (trimmed.isEmpty()) return false
    // The two catch-all forms return before any Regex is built.
    if (trimmed == "<all_urls>" || trimmed == "*") return true
    return try {
        // Requiring more than two characters rules out a bare "/" or "//". The inner text may
        // match anywhere in the URL, so /foo/ matches any URL that contains foo.
        if (trimmed.length > 2 && trimmed.startsWith("/") && trimmed.endsWith("/")) {
            Regex(trimmed.substring(1, trimmed.length - 1)).containsMatchIn(this)
        } else {
            // Each piece between stars is escaped and the pieces are rejoined with .*. The pattern
            // must then match the whole URL, ignoring case: "a*c" matches "ABC" but not "abcd".
            val regex = trimmed.split("*").joinToString(".*") { Regex.escape(it) }
            Regex(regex, RegexOption.IGNORE_CASE).matches(this)
        }
    } catch (e: Exception) {
        // An invalid regular expression, such as an unclosed group, makes the pattern match
        // nothing instead of throwing.
        false
    }
}

/**
 * Whether the script is injected into pages by itself. Scripts that run at "context-menu" are
 * not: they only appear in the script menu of matching pages.
 */
fun isInjectable(script: GmScript): Boolean = script.runAt != "context-menu"

/**
 * Whether a script runs at this point of the page load (document-start, document-body,
 * document-end, document-idle): the user's own run-at choice (runatSet) wins over the script's
 * @run-at, which defaults to document-end.
 */
fun shouldRunAt(runAt: String?, runatSet: List<String>?, current: String): Boolean {
    // A non-empty user choice replaces the declared timing entirely; an empty list counts as no
    // choice.
    if (!runatSet.isNullOrEmpty()) {
        return runatSet.contains(current)
    }
    // With no user choice, shouldRunAt(null, null, "document-end") is true, and shouldRunAt(" ",
    // null, "document-start") is false.
    val declared = if (runAt.isNullOrBlank()) "document-end" else runAt
    return declared == current
}

/** Builds the script's wrapper (the code injected into pages) once it is loaded. */
fun prepareScript(script: GmScript) {
    CommonUtils.buildScript(script)
}
