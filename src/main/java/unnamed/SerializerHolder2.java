package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the shared AdBlockInfoSerializer.INSTANCE.
     */
    public final ValueCodec serializer() {
        return AdBlockInfoSerializer.INSTANCE;
    }
}
