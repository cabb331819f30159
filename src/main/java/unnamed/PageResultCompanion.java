/*
 * Builds a new PageResultSerializer around the element serializer on every call; nothing is
 * cached.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** PageResult's companion: the serializer of a page of rows whose element serializer is given. */
public final class PageResultCompanion {
    public final KSerializer serializer(KSerializer typeSerial0) {
        return new PageResultSerializer(typeSerial0);
    }
}
