/*
 * Contract for decoding, describing and encoding one kind of value through a reader, a descriptor
 * and a writer.
 */
package unnamed;

public interface ValueCodec {
    Object decode(ValueReader valueReader);
    ValueDescriptor getDescriptor();
    void encode(ValueWriter encoder, Object obj);
}
