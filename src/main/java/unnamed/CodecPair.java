/*
 * Adapts two function objects into a Codec: encode passes the value to second alone, and decode
 * passes the CodecScope and the encoded value to first.
 */
package unnamed;

public final class CodecPair implements Codec {

    public final Function22 first;
    public final Function1 second;

    public CodecPair(Function22 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object encode(Object value) {
        return second.invoke(value);
    }

    @Override
    public final Object decode(CodecScope reader, Object encoded) {
        return first.invoke(reader, encoded);
    }
}
