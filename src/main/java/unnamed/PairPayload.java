/*
 * A serializable record of a label, a detail and a code, with a plain constructor and one that
 * applies a field-presence bitmask.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@TargetClassAnnotation
public final class PairPayload {

    public static final PairPayloadCompanion Companion = new PairPayloadCompanion();
    public final String label;
    public final String detail;
    public final int code;

    /**
     * type is a presence bitmask. Bit 4 is required, or a missing-field exception is raised. Bits
     * 1 and 2 keep label and detail, and each is null otherwise. For example, type 5 keeps label
     * and nulls detail.
     */
    public PairPayload(int type, int code, String label, String detail) {
        if (4 != (type & 4)) {
            PluginExceptionsKt.throwMissingFieldException(type, 4, PageSnapsHotSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            if ((type & 1) == 0) {
                this.label = null;
            } else {
                this.label = label;
            }
            if ((type & 2) == 0) {
                this.detail = null;
            } else {
                this.detail = detail;
            }
            this.code = code;
        }
    }

    public PairPayload(int code, String label, String detail) {
        this.label = label;
        this.detail = detail;
        this.code = code;
    }
}
