/*
 * Two constants: Width has ordinal 0 and Height has ordinal 1.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;
}
