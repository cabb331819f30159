/*
 * Hands out the single BookmarkAuthSerializer instance to every caller.
 */
package unnamed;

public final class BookmarkAuthSerializerHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ValueCodec serializer() {
        return BookmarkAuthSerializer.INSTANCE;
    }
}
