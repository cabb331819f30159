/*
 * Shared codec for kotlin.Short values, described by a SHORT primitive descriptor.
 */
package unnamed;

public final class ShortSerializer implements ValueCodec {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT);

    @Override // unnamed.ValueCodec
    public final Object decode(ValueReader decoder) {
        return Short.valueOf(decoder.readShort());
    }

    @Override // unnamed.ValueCodec
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.ValueCodec
    public final void encode(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed to its low 16 bits: an Integer 70000 encodes as
        // 4464, since 70000 - 65536 = 4464.
        int shortValue = ((Number) obj).shortValue();
        encoder.encodeShort((short) shortValue);
    }
}
