/*
 * Serializes one Character through the writer's encodeChar and reads it back with decodeChar,
 * describing itself with a primitive CHAR descriptor named kotlin.Char; INSTANCE is a shared
 * instance.
 */
package unnamed;

public final class CharSerializer implements ValueCodec {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveTypeDescriptor DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Char", PrimitiveType.CHAR);

    public final Object deserialize(ValueReader reader) {
        return reader.decodeChar();
    }

    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public final void serialize(ValueWriter writer, Object obj) {
        // A non-Character obj fails this cast.
        writer.encodeChar((Character) obj);
    }
}
