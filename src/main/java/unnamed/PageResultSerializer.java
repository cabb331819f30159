/*
 * Maps a paged result to and from a two-element structure: index 0 is total as an int, and index 1
 * is list, a list of rows encoded with the row serializer passed to the constructor. serialize
 * writes both elements in descriptor order. deserialize accepts them in whatever order the decoder
 * reports, records in a bit mask which ones arrived, and passes the mask, total and list to the
 * PageResult constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The generated serializer of PageResult<T> ("bz.common.model.PageResult": total, list), with the
 * serializer of the rows given.
 */
public final class PageResultSerializer implements GeneratedSerializer<PageResult> {
    private final KSerializer typeSerial0;
    private final PluginGeneratedSerialDescriptor descriptor;

    public PageResultSerializer(KSerializer typeSerial0) {
        this.typeSerial0 = typeSerial0;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("bz.common.model.PageResult", this, 2);
        // isOptional false on both elements marks them as required in the descriptor.
        serialDescriptor.addElement("total", false);
        serialDescriptor.addElement("list", false);
        this.descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The array order must follow the descriptor indices: total, then list.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(this.typeSerial0)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[]{this.typeSerial0};
    }

    @Override
    public void serialize(Encoder encoder, PageResult value) {
        SerialDescriptor desc = this.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, value.total);
        // Indices 0 and 1 here must match the addElement order in the constructor.
        output.encodeSerializableElement(desc, 1, BuiltinSerializersKt.ListSerializer(this.typeSerial0), value.list);
        output.endStructure(desc);
    }

    @Override
    public PageResult deserialize(Decoder decoder) {
        SerialDescriptor desc = this.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(this.typeSerial0);
        // seen collects one bit per element read, 1 for total and 2 for list; for example input
        // holding only list gives seen 2, with total left at 0.
        int seen = 0;
        int total = 0;
        List list = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                total = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The list read so far is passed as the previous value in case the list element
                // appears more than once.
                list = (List) input.decodeSerializableElement(desc, 1, listSerializer, list);
                seen |= 2;
            } else {
                // Any index other than 0, 1 or DECODE_DONE fails with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new PageResult(seen, total, list);
    }
}
