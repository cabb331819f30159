/*
 * Exposes the kotlinx serialization enum kind as one shared static constant.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx serialization's enum descriptor kind (SerialKind.ENUM). */
public final class EnumKind {
    public static final SerialKind.ENUM INSTANCE = SerialKind.ENUM.INSTANCE;

    private EnumKind() {
    }
}
