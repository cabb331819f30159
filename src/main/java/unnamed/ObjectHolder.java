/*
 * value is read and written directly by whoever shares the holder; kind only tags which use the
 * holder serves.
 */
package unnamed;

/**
 * A mutable reference cell, the Java form of a Kotlin captured var (Ref.ObjectRef): the camera
 * session that the QR screen's torch button reads, the Paint of CommonUtils.createPaintHolder
 * (kind 19). Kotlin code uses Ref.ObjectRef itself (EntityInserter imports ObjectHolderRef).
 */
public final class ObjectHolder {
    public Object value;
    public final int kind;

    public ObjectHolder() {
        this.kind = 0;
    }

    /**
     * The char argument only tells this constructor apart from the no-argument one.
     */
    public ObjectHolder(char unused, int kind) {
        this.kind = kind;
    }
}
