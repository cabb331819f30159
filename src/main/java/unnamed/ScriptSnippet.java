/*
 * Immutable holder of one JavaScript source string, kept exactly as given.
 */
package unnamed;

/** A piece of JavaScript to run in a page (SaveTask kind 6 evaluates code). */
public final class ScriptSnippet {
    public final String code;

    public ScriptSnippet(String code) {
        this.code = code;
    }
}
