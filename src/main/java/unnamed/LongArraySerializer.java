/*
 * Serializes long[] values one element at a time and decodes into a growable LongBuffer builder;
 * INSTANCE pairs it with LongSerializer for the elements.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer( ValueCodec element) {
        super(element);
    }

    @Override
    public final int collectionSize( Object collection) {
        return ((long[])(collection)).length;
    }

    @Override
    public final void readElement( CompositeDecoder decoder,  int index,  Object builder) {
        LongBuffer longBuffer2 = (LongBuffer)builder;
        long value = decoder.decodeLongElement(descriptor, index);
        // Capacity is ensured before writing at position, which then moves one ahead, for example
        // from 3 to 4 after the fourth long.
        BufferUtils.ensureCapacity(longBuffer2);
        long[] longArr = longBuffer2.buffer;
        int  size = longBuffer2.position;
        longBuffer2.position = (size + 1);
        longArr[size] = value;
    }

    @Override
    public final  Object toBuilder( Object longs) {
        long[] values = (long[]) longs;
        LongBuffer longBuffer = new LongBuffer();
        // The buffer starts as the given array itself with position at its length, so newly read
        // elements go after the existing ones.
        longBuffer.buffer = values;
        longBuffer.position = values.length;
        longBuffer.ensureCapacity(10);
        return longBuffer;
    }

    @Override
    public final  Object empty() {
        return ((long[])(new long[0]));
    }

    @Override
    public final void writeContent( FieldWriter encoder,  Object content,  int size) {
        long[] values = (long[])(content);
        // Only the first size elements are written, each at its own index.
        for (int i = 0; i < size; i++) {
            encoder.encodeLongElement(descriptor, i, values[i]);
        }
    }
}
