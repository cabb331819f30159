/*
 * Takes the value out of a regex match on a script metadata line.
 */
package com.obtezo.bbrowser.module.javascript.room

/**
 * Reads a user script's metadata lines ("// @name value"): the HandleStr* callbacks get each
 * line's match and take its value from here.
 */
internal object ScriptParser {
    /** The value a metadata match captured (its last group, or the whole match), trimmed. */
    fun group(match: MatchResult): String {
        val values = match.groupValues
        // With the pattern "@name\s+(.*)" on "// @name Foo ", groupValues is ["@name Foo ", "Foo
        // "], so "Foo" is returned; with no groups, the whole match is trimmed.
        return (if (values.size > 1) values[values.size - 1] else match.value).trim()
    }
}
