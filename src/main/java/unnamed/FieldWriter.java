/*
 * Contract for writing a structured value field by field. Each write takes a descriptor and a
 * field index plus a value, with primitive variants and variants that take a KSerializer for
 * nested values.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface FieldWriter {
    void flush(lp3 descriptor);
    boolean shouldWrite(lp3 descriptor);

    b11 newWriter(PrimitiveDescriptor descriptor, int index);

    /**
     * Argument order differs here: the tag and index come before the descriptor, unlike the other
     * writers.
     */
    void writeTag(int tag, int index, lp3 descriptor);

    void writeLong(lp3 descriptor, int index, long value);

    void writeShort(PrimitiveDescriptor descriptor, int index, short value);

    void writeByte(PrimitiveDescriptor descriptor, int index, byte value);

    void writeBoolean(lp3 descriptor, int index, boolean value);

    void writeDouble(PrimitiveDescriptor descriptor, int index, double value);

    void writeString(lp3 descriptor, int index, String value);

    void writeFloat(lp3 descriptor, int index, float value);

    void writeChar(PrimitiveDescriptor descriptor, int index, char value);

    /**
     * The KSerializer passed in is what encodes the nested value.
     */
    void writeMessage(lp3 descriptor, int index, KSerializer codec, Object value);

    /**
     * Same arguments as writeMessage; only the method chosen differs.
     */
    void writeGroup(lp3 descriptor, int index, KSerializer codec, Object value);
}
