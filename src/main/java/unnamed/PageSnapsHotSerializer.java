/*
 * Converts PairPayload to and from a kotlinx.serialization structure named module.PageSnapsHot
 * with three elements: url maps to label, title to detail and pageType to code. The descriptor is
 * built once in the static block and shared by both directions. Decoding accepts elements in
 * whatever order the decoder yields them and records which ones arrived in a bitmask passed to the
 * PairPayload constructor. Encoding leaves out null strings unless the format asks for default
 * values.
 */
package unnamed;
import androidx.room.util.DBUtil;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PageSnapsHotSerializer implements GeneratedSerializer {
    public static final PageSnapsHotSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PageSnapsHotSerializer instance = new PageSnapsHotSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("module.PageSnapsHot", instance, 3);
        // The second argument marks url and title optional and pageType required, which matches
        // the nullable string serializers and the int serializer in childSerializers.
        generatedDescriptor.addElement("url", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("pageType", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        String title = null;
        // Bit 1 marks url, bit 2 title and bit 4 pageType, so input holding only url and pageType
        // yields a mask of 5.
        int mask = 0;
        String url = null;
        int pageType = 0;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                mask |= 1;
            } else if (index == 1) {
                title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                mask |= 2;
            } else if (index == 2) {
                pageType = composite.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                // An index beyond the three declared elements fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Elements that never arrived keep null or 0, and the mask tells the constructor which
        // ones were present.
        return new PairPayload(mask, pageType, url, title);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PairPayload payload = (PairPayload) obj;
        String detail = payload.detail;
        String label = payload.label;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || label != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, label);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || detail != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, detail);
        }
        // pageType is always written, because it has no optional default.
        composite.encodeIntElement(serialDescriptor, 2, payload.code);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
