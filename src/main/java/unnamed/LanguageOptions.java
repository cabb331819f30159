/*
 * A holder that cannot be instantiated; DEFAULT is built once and shared by all callers.
 */
package unnamed;

/**
 * The choices of the language setting: DEFAULT (an empty language tag) follows the system
 * language.
 */
public final class LanguageOptions {
    public static final ResultValue DEFAULT = new ResultValue("", null);

    private LanguageOptions() {
    }
}
