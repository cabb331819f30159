/*
 * Returns the shared TabSnapsHotSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class CompanionSerializerHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return TabSnapsHotSerializer.INSTANCE;
    }
}
