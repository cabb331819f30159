/*
 * Holds one shared ContextKey2 default, built from a ValueProvider2 with code 17.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final ContextKey2 DEFAULT = new ContextKey2(new ValueProvider2(17));
}
