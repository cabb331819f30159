/*
 * Serializes short arrays element by element for the primitive array adapter base. Reading appends
 * each decoded short to a growable builder. Writing emits each short through its own element
 * writer. The holder's data array supplies the size.
 */
package unnamed;

public final class ShortArrayAdapter extends PrimitiveArrayAdapter {
    public static final ShortArrayAdapter DEFAULT = new ShortArrayAdapter(ShortValueCodec.INSTANCE);



    @Override
    public final int getSize(Object obj) {
        ShortArrayHolder collection = (ShortArrayHolder) obj;
        return collection.data.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) builder;
        shortArrayBuilder.getClass();
        short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
        // Capacity is ensured before the append, so size++ indexes inside the array.
        ArrayBuilderBase.ensureDefaultCapacity(shortArrayBuilder);
        shortArrayBuilder.array[shortArrayBuilder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] array = ((ShortArrayHolder) obj).data;
        // The builder starts from the holder's existing array and its length, then requests a
        // capacity of 10.
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.array = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object create() {
        return new ShortArrayHolder(new short[0]);
    }

    @Override
    public final void writeElements(FieldWriter fieldWriter, Object collection, int size) {
        short[] array = ((ShortArrayHolder) collection).data;
        fieldWriter.getClass();
        // Only the first size elements are written, so size must not exceed the array length.
        for (int i = 0; i < size; ++i) {
            FieldWriter composite = fieldWriter.newWriter(this.descriptor, i);
            composite.writeShort(array[i]);
        }

     }

    public ShortArrayAdapter(ValueSerializer serializer) {
        super(serializer);
    }
}
