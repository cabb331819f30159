/*
 * Holds two kotlinx SerialKind singletons in static fields, set at class load, so Java code can
 * compare descriptor kinds against them.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx SerialKind constants (CONTEXTUAL, ENUM) under the name UrlHelper reads. */
public final class PrimitiveKinds {
    public static final SerialKind CONTEXTUAL = SerialKind.CONTEXTUAL.INSTANCE;
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private PrimitiveKinds() {
    }
}
