/*
 * Process-wide static slot that any code can read or overwrite; no instances exist.
 */
package selector;

/** The CSS selector of the element the user picked on a page (null while none is picked). */
public final class ElementSelector {
    public static String querySelect;

    private ElementSelector() {
    }
}
