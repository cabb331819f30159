/*
 * Mutable settings whose defaults are one space per level, with indentation capped at 30.
 */
package unnamed;

/**
 * HTML output settings (jsoup's Document.OutputSettings): spaces per indent level and the
 * largest indent written (-1 for no limit).
 */
public final class Indent {
    public int indentStep = 1;
    public int maxWidth = 30;
}
