/*
 * Serializes short arrays one element at a time through the shared short serializer. Decoding
 * fills a GrowableShortArray: toBuilder starts it from an existing array, and readElement appends
 * each decoded short. Encoding writes the first i elements, each with its index.
 */
package unnamed;

public final class ShortArraySerializer extends ArrayCodecBase {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortValueSerializer.INSTANCE);

    public ShortArraySerializer(ValueCodec valueCodec) {
        super(valueCodec);
    }

    @Override
    public final int sizeOf(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void readElement(sf0 decoder, int i, Object obj) {
        GrowableShortArray builder = (GrowableShortArray) obj;
        builder.getClass();
        short value = decoder.r(this.descriptor, i);
        ArrayBuilderHelper.ensureSpace(builder);
        // ensureSpace is called first. The post-increment then stores the value at the old end and
        // moves position past it.
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        GrowableShortArray builder = new GrowableShortArray();
        // The given array itself becomes the buffer and position starts at its length, so decoded
        // elements are appended after the existing ones.
        builder.buffer = sArr;
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object createEmpty() {
        return new short[0];
    }

    @Override
    public final void writeElements(FieldWriter fieldWriter, Object obj, int i) {
        short[] sArr = (short[]) obj;
        fieldWriter.getClass();
        sArr.getClass();
        // Writes indices 0 to i-1 only, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            fieldWriter.writeShort(this.descriptor, i2, sArr[i2]);
        }
    }
}
