/*
 * A kotlinx.serialization serializer for TabSnapsHotData with two optional elements, pageList at
 * index 0 and nowPos at index 1. deserialize reads element indices until the decoder reports it is
 * done and records each field it sees in a bitmask. The values and the mask are passed to the
 * TabSnapsHotData constructor. serialize writes the same two indices but leaves out a value equal
 * to its default, an empty list or 0, unless the encoder asks for defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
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

public final class TabSnapsHotSerializer implements GeneratedSerializer {
    public static final TabSnapsHotSerializer INSTANCE = new TabSnapsHotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is "module.TabSnapsHot" with two elements. Passing true marks each
        // element as optional, so either may be missing from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("module.TabSnapsHot", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("pageList", true);
        pluginGeneratedSerialDescriptor.addElement("nowPos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TabSnapsHotData.serializers;
        List list = null;
        boolean reading = true;
        int nowPos = 0;
        int mask = 0;
        while (reading) {
            // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected.
                        throw new UnknownFieldException(index);
                    }
                    nowPos = beginStructure.decodeIntElement(serialDescriptor, 1);
                    // Bit 2 marks nowPos and bit 1 marks pageList. Input holding only nowPos
                    // yields a mask of 2, with list left null.
                    mask |= 2;
                    continue;
                }
                // The earlier value is passed in as the previous one; it is null on the first
                // read.
                list = (List)beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), list);
                mask |= 1;
                continue;
            }
            reading = false;
        }
        beginStructure.endStructure(serialDescriptor);
        // Absent fields reach the constructor as null and 0, and the mask tells which fields were
        // actually present.
        return new TabSnapsHotData(mask, nowPos, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: the list serializer first, then int.
        return new KSerializer[]{(KSerializer)TabSnapsHotData.serializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        TabSnapsHotData data = (TabSnapsHotData) object;
        // Fails with a NullPointerException if the object is null.
        data.getClass();
        List pageList = data.pageList;
        SerialDescriptor serialDescriptor = TabSnapsHotSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TabSnapsHotData.serializers;
        // Default values are skipped unless the writer asks for them.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(pageList, new ArrayList<>())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), pageList);
        }
        // A nowPos of 0 is omitted; any other position is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || data.nowPos != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 1, data.nowPos);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
