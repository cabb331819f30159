/*
 * The read side of a serialization format: primitive and string reads, reads driven by a
 * SerialDescriptor, nested readers, composite decoders, objects read through a KSerializer, and
 * readNotNullMark for null markers.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueReader {
    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    int readInteger();

    long readLong();

    Object readObject(KSerializer codec);

    float readFloat();

    int readIntFor(SerialDescriptor serialDescriptor);

    short readShort();

    String readString();

    kotlinx.serialization.encoding.CompositeDecoder readValueFor(SerialDescriptor serialDescriptor);

    ValueReader readNested(SerialDescriptor serialDescriptor);

    boolean readNotNullMark();
}
