/*
 * Two shared ConstantMarker instances that declare no fields of their own and are told apart only
 * by identity.
 */
package unnamed;

public final class ConstantMarker extends ActivityHelpers {
    public static final ConstantMarker DEFAULT_MARKER = new ConstantMarker();
    public static final ConstantMarker ALT_MARKER = new ConstantMarker();
}
