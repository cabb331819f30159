/*
 * Two constants, with ordinal 0 for Ltr and 1 for Rtl.
 */
package unnamed;

/**
 * The direction a character or paragraph of laid-out text runs in (Compose's ResolvedTextDirection).
 */
public enum ResolvedDirection {
    Ltr,
    Rtl
}
