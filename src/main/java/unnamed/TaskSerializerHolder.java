package unnamed;

public final class TaskSerializerHolder {
    /**
     * Always returns the one shared TaskCodec instance.
     */
    public final ValueCodec serializer() {
        return TaskCodec.INSTANCE;
    }
}
