package unnamed;

import kotlinx.serialization.KSerializer;

/** PairPayload's companion: its kotlinx serializer (PairPayloadSerializer, the stored PageSnapsHot form). */
public final class PairPayloadCompanion {
    public final KSerializer serializer() {
        return PairPayloadSerializer.INSTANCE;
    }
}
