/*
 * Exposes kotlinx serialization's LIST and MAP structure kinds as static fields, so Java code can
 * compare a descriptor's kind against them.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx StructureKind constants (LIST, MAP) under the name UrlHelper reads. */
public final class SerialKinds {
    public static final SerialKind LIST = StructureKind.LIST.INSTANCE;
    public static final SerialKind MAP = StructureKind.MAP.INSTANCE;

    private SerialKinds() {
    }
}
