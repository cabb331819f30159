/*
 * Serializes ReadOnlyUIntArray by treating each element as an int under UnsignedIntSerializer's
 * descriptor. Decoding appends into an IntBuilder seeded from an existing array; encoding writes
 * the first size ints in order. A single shared INSTANCE is used.
 */
package unnamed;

// Serializer for ReadOnlyUIntArray values, decoded through an IntBuilder.
public final class UnsignedIntArraySerializer extends PrimitiveArrayCodec {
    public static final UnsignedIntArraySerializer INSTANCE = new UnsignedIntArraySerializer(UnsignedIntSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        return ((ReadOnlyUIntArray) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object arraySerializer) {
        IntBuilder builder = (IntBuilder) arraySerializer;
        int value = decoder.decodeInlineElement(descriptor, index).decodeInt();
        ArrayBuilderUtil.ensureCapacity(builder);
        // Capacity is ensured before the write so the index size++ stays in range; each value
        // lands after the current elements.
        builder.elements[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object collection) {
        ReadOnlyUIntArray readOnlyUIntArray = (ReadOnlyUIntArray) collection;
        int[] i = readOnlyUIntArray.storage;
        IntBuilder array = new IntBuilder();
        // The builder takes the storage array reference itself and a size equal to its length
        // before capacity for 10 is requested.
        array.elements = i;
        array.size = i.length;
        array.ensureCapacity(10);
        return array;
    }

    @Override
    public final Object defaultValue() {
        // An empty array, so getSize reports 0.
        int[] empty = new int[0];
        return new ReadOnlyUIntArray(empty);
    }

    @Override
    public final void writeElements(FieldWriter tf, Object obj, int size) {
        int[] iArr = ((ReadOnlyUIntArray) obj).storage;
        // Writes indexes 0 to size-1, so size must not exceed storage.length.
        for (int i2 = 0; i2 < size; i2++) {
            tf.newWriter(descriptor, i2).encodeInt(iArr[i2]);
        }
    }

    public UnsignedIntArraySerializer(ValueCodec primitiveSerializer) {
        super(primitiveSerializer);
    }
}
