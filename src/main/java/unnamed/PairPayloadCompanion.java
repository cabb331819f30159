/*
 * Every call to serializer() hands back the same shared PageSnapsHotSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** PairPayload's companion: its kotlinx serializer (PageSnapsHotSerializer, the stored module.PageSnapsHot form). */
public final class PairPayloadCompanion {
    public final KSerializer serializer() {
        return PageSnapsHotSerializer.INSTANCE;
    }
}
