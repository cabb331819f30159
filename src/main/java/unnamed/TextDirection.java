/*
 * LeftToRight is the same constant as Ltr, so == matches either name.
 */
package unnamed;

/**
 * The layout direction (Compose's LayoutDirection) in the layout copies: Ltr is 0, Rtl is 1;
 * LeftToRight is Ltr under its other name.
 */
public enum TextDirection {
    Ltr,
    Rtl;

    public static final TextDirection LeftToRight = Ltr;
}
