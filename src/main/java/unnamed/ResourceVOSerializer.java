/*
 * Serializes and deserializes ResourceVO records with five nullable string fields: v, name,
 * contentType, filePath and err. One descriptor, built once in the static block, is shared by
 * deserialize, serialize and getDescriptor, and field indexes 0 to 4 follow the order in which the
 * fields are added. Reading loops over whatever fields the input holds and records which ones
 * appeared; writing emits a field only when it is non-null or the encoder asks for defaults.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ResourceVOSerializer implements GeneratedValueSerializer {
    public static final ResourceVOSerializer INSTANCE = new ResourceVOSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when the
        // descriptor takes it; 5 matches the five fields added below.
        ClassSchemaDescriptor classDescriptor = new ClassSchemaDescriptor("module.gm.ResourceVO", ResourceVOSerializer.INSTANCE, 5);
        classDescriptor.addField("v", true);
        classDescriptor.addField("name", true);
        classDescriptor.addField("contentType", true);
        classDescriptor.addField("filePath", true);
        classDescriptor.addField("err", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        RecordReader reader = decoder.beginRecord(serialDescriptor);
        // Bit n is set once field n has been read.
        int seen = 0;
        boolean reading = true;
        String v = null;
        String name = null;
        String contentType = null;
        String filePath = null;
        String err = null;
        while (reading) {
            // -1 ends the record, and any index other than 0 to 4 is rejected with
            // UnexpectedFieldException.
            int index = reader.nextFieldIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed along, and a field that repeats keeps its later
                    // result.
                    v = (String) reader.readNullableField(serialDescriptor, 0, TextSerializer.INSTANCE, v);
                    seen |= 1;
                    break;
                case 1:
                    name = (String) reader.readNullableField(serialDescriptor, 1, TextSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    contentType = (String) reader.readNullableField(serialDescriptor, 2, TextSerializer.INSTANCE, contentType);
                    seen |= 4;
                    break;
                case 3:
                    filePath = (String) reader.readNullableField(serialDescriptor, 3, TextSerializer.INSTANCE, filePath);
                    seen |= 8;
                    break;
                case 4:
                    err = (String) reader.readNullableField(serialDescriptor, 4, TextSerializer.INSTANCE, err);
                    seen |= 0x10;
                    break;
                default:
                    throw new UnexpectedFieldException(index);
            }
        }
        reader.endRecord(serialDescriptor);
        ResourceVO resource = new ResourceVO();
        // Absent fields become null, the same as fields read as null; e.g. input with only name
        // and err gives seen = 2 | 16 = 18, so v, contentType and filePath stay null.
        if ((seen & 1) == 0) {
            resource.v = null;
        } else {
            resource.v = v;
        }
        if ((seen & 2) == 0) {
            resource.name = null;
        } else {
            resource.name = name;
        }
        if ((seen & 4) == 0) {
            resource.contentType = null;
        } else {
            resource.contentType = contentType;
        }
        if ((seen & 8) == 0) {
            resource.filePath = null;
        } else {
            resource.filePath = filePath;
        }
        if ((seen & 0x10) == 0) {
            resource.err = null;
        } else {
            resource.err = err;
        }
        // data and extra are not in the descriptor and are always null after reading, so a
        // serialize then deserialize round trip loses them.
        resource.data = null;
        resource.extra = null;
        return resource;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        return new ValueSerializer[]{
            SerializerUtils.nullable(textSerializer), SerializerUtils.nullable(textSerializer), SerializerUtils.nullable(textSerializer), SerializerUtils.nullable(textSerializer), SerializerUtils.nullable(textSerializer)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResourceVO resource = (ResourceVO) obj;
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        // A null field is omitted unless shouldEncodeElementDefault returns true for its index, in
        // which case the null is written out explicitly.
        if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || resource.v != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, TextSerializer.INSTANCE, resource.v);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor, 1) || resource.name != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 1, TextSerializer.INSTANCE, resource.name);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor, 2) || resource.contentType != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 2, TextSerializer.INSTANCE, resource.contentType);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor, 3) || resource.filePath != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, TextSerializer.INSTANCE, resource.filePath);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor, 4) || resource.err != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 4, TextSerializer.INSTANCE, resource.err);
        }
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
