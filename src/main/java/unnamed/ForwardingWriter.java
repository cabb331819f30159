/*
 * Adapts a ScriptUtils writer so that what it writes is passed to a ValueSink as WriteEvent
 * objects under a fixed name. Which constructor is used sets kind. With kind 0, strings are
 * forwarded tagged with an element descriptor. With kind 1, bytes, shorts, ints and longs are
 * written as unsigned decimal text through emit. Each write the kind does not handle falls back to
 * the superclass.
 */
package unnamed;

public final class ForwardingWriter extends ScriptUtils {
    /**
     * Set only by the constructor: 0 for the descriptor form and 1 for the unsigned-number form.
     */
    public final int kind;
    public final ValueSink owner;
    /**
     * Holds the element descriptor for kind 0, or the sink's converters as read at construction
     * for kind 1.
     */
    public final Object value;
    public final String name;

    public ForwardingWriter(ValueSink valueSink, String name, ElementDescriptor descriptor) {
        this.kind = 0;
        this.owner = valueSink;
        this.name = name;
        this.value = descriptor;
    }

    @Override
    public final ListConverters getTarget() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the converters from the sink on every call instead of storing them.
                return this.owner.codec.converters;
            default:
                return (ListConverters) this.value;
        }
    }

    @Override
    public void writeString(String text) {
        switch (this.kind) {
            case 0:
                text.getClass();
                this.owner.accept(new WriteEvent(text, false, (ElementDescriptor) this.value), this.name);
                return;
            default:
                super.writeString(text);
                return;
        }
    }

    /**
     * Used by the numeric writers; the event carries no descriptor.
     */
    public void emit(String text) {
        text.getClass();
        this.owner.accept(new WriteEvent(text, false, null), this.name);
    }

    @Override
    public void writeByte(byte b) {
        switch (this.kind) {
            case 1:
                // Masking with 255 reads the byte as unsigned, so -1 is written as "255".
                emit(String.valueOf(b & 255));
                break;
            default:
                super.writeByte(b);
                break;
        }
    }

    @Override
    public void writeInt(int i) {
        switch (this.kind) {
            case 1:
                // -1 is written as "4294967295".
                emit(Integer.toUnsignedString(i));
                break;
            default:
                super.writeInt(i);
                break;
        }
    }

    @Override
    public void writeLong(long l) {
        switch (this.kind) {
            case 1:
                emit(Long.toUnsignedString(l));
                break;
            default:
                super.writeLong(l);
                break;
        }
    }

    @Override
    public void writeShort(short s) {
        switch (this.kind) {
            case 1:
                // Masking with 65535 reads the short as unsigned, so -1 is written as "65535".
                emit(String.valueOf(65535 & s));
                break;
            default:
                super.writeShort(s);
                break;
        }
    }

    public ForwardingWriter(ValueSink valueSink, String name) {
        this.kind = 1;
        this.owner = valueSink;
        this.name = name;
        this.value = valueSink.codec.converters;
    }
}
