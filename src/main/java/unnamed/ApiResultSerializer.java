/*
 * Encodes and decodes a generic ApiResult that holds one element, "data", using the serializer
 * passed in for its type argument. The constructor builds a one-element descriptor that serialize,
 * deserialize and getDescriptor all share. serialize writes data as a nullable element.
 * deserialize reads element indices until the decoder returns -1, then passes a presence bit mask
 * and the value it read to the ApiResult constructor.
 */
package unnamed;

/**
 * Generated serializer for {@link ApiResult}.
 */
public final class ApiResultSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;

    public final KSerializer data;

    public ApiResultSerializer(KSerializer data) {
        // The descriptor names this object as its serializer and holds exactly one element; the
        // false argument marks "data" as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("module.home.web.ApiResult", this, 1);
        generatedDescriptor.addElement("data", false);
        this.descriptor = generatedDescriptor;
        this.data = data;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{
                data,
        };
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable to match the nullable encode and decode calls, while
        // typeParametersSerializers returns data unwrapped.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(data),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor;
        CompositeDecoder composite;
        int index;
        int bitMask0;
        Object dataValue;
        descriptor = this.descriptor;
        composite = decoder.beginStructure(descriptor);
        boolean shouldContinue = true;
        bitMask0 = 0;
        dataValue = null;
        while (shouldContinue) {
            index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                // Index 0 is the only element, so any other non-negative index fails with
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                dataValue = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        data,
                        dataValue);
                // Bit 1 records that data was read; if the input has no data element, bitMask0
                // stays 0 and dataValue stays null.
                bitMask0 = 1;
                continue;
            }
            shouldContinue = false;
        }
        composite.endStructure(descriptor);
        return new ApiResult<>(bitMask0, dataValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResult result = (ApiResult) value;
        SerialDescriptor descriptor;
        CompositeEncoder composite;
        descriptor = this.descriptor;
        composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(
                descriptor,
                0,
                data,
                result.data);
        composite.endStructure(descriptor);
    }
}
