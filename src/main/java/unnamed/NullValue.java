/*
 * The single JSON null primitive; its text is always null, and it is serialised through
 * NullValueSerializer.
 */
package unnamed;

@SerializableWith(with = NullValueSerializer.class)
public final class NullValue extends JsonPrimitive {
    public static final NullValue INSTANCE = new NullValue();

    @Override
    public final String getJsonText() {
        return "null";
    }

    public final ValueCodec serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
