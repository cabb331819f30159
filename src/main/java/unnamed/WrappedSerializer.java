/*
 * Adds null support around another codec. decode reads a not-null mark first and returns null
 * without it. encode hands non-null values to the inner codec and calls e() for null. The inner
 * descriptor is wrapped once, at construction.
 */
package unnamed;

public final class WrappedSerializer implements ValueCodec {
    public final ValueCodec serializer;
    public final WrappedDescriptor descriptor;

    public WrappedSerializer(ValueCodec codec) {
        this.serializer = codec;
        this.descriptor = new WrappedDescriptor(codec.getDescriptor());
    }

    @Override // unnamed.ValueCodec
    public final Object decode(ValueReader decoder) {
        if (decoder.readNotNullMark()) {
            return decoder.readObject((ValueCodec) this.serializer);
        }
        return null;
    }

    @Override // unnamed.ValueCodec
    public final void encode(b11 encoder, Object obj) {
        if (obj != null) {
            encoder.g((ValueCodec) this.serializer, obj);
            return;
        }
        encoder.e();
    }

    @Override // unnamed.ValueCodec
    public final lp3 getDescriptor() {
        return this.descriptor;
    }

    /**
     * Two wrappers are equal when their inner serializers are equal, which agrees with hashCode
     * because it uses only the inner serializer.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WrappedSerializer.class != obj.getClass()) {
            return false;
        }
        return CoroutineScopeUtil.areEqual(this.serializer, ((WrappedSerializer) obj).serializer);
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
