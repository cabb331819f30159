/*
 * Serializable record of a name, a path, a virtual flag and a width in dp; the flag is the only
 * mutable field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@TargetClassAnnotation
public final class StoredEntry {
    public static final TaskSerializerHolder Companion = new TaskSerializerHolder();
    public final String name;
    public final String path;
    public boolean virtual;
    public final long widthDp;

    public StoredEntry(int i, String str, String str2, boolean z, long j) {
        // All four fields must be present in the serialized form.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, StoredEntrySerializer.INSTANCE.getDescriptor());
            // Never reached, since the call above throws; it ends the branch so the final fields
            // need no assignment on this path.
            throw null;
        }
        this.name = str;
        this.path = str2;
        this.virtual = z;
        this.widthDp = j;
    }

    /**
     * Direct constructor, with no presence check.
     */
    public StoredEntry(String str, String str2, boolean z, long j) {
        this.name = str;
        this.path = str2;
        this.virtual = z;
        this.widthDp = j;
    }
}
