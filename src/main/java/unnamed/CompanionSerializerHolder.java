package unnamed;

public final class CompanionSerializerHolder {

    /**
     * Always returns the same shared serializer instance.
     */
    public final ValueCodecGroup serializer() {
        return TabSnapsHotSerializer.INSTANCE;
    }
}
