package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Both elements are optional. Elements missing from the input fall back to the defaults in
 * TabSnapsHotData.
 */
public final class TabSnapsHotSerializer implements KSerializer {
    public static final TabSnapsHotSerializer INSTANCE = new TabSnapsHotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("module.TabSnapsHot", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("pageList", true);
        pluginGeneratedSerialDescriptor.addElement("nowPos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object decode(ValueReader decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.readValueFor(serialDescriptor);
        Lazy2[] serializers = TabSnapsHotData.serializers;
        List list = null;
        boolean reading = true;
        int nowPos = 0;
        // Bit 0 is set when pageList is read and bit 1 when nowPos is read. For example, input
        // with only nowPos gives mask 2.
        int mask = 0;
        while (reading) {
            // -1 ends the structure. Any index other than 0 or 1 throws.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    nowPos = beginStructure.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                }
                // The list read so far is passed in, so a repeated pageList element is merged with
                // it rather than lost.
                list = (List)beginStructure.decodeSerializableElement(serialDescriptor, 0, (ValueCodec)serializers[0].getValue(), list);
                mask |= 1;
                continue;
            }
            reading = false;
        }
        beginStructure.endStructure(serialDescriptor);
        return new TabSnapsHotData(mask, nowPos, list);
    }

    @Override
    public final ValueCodec[] childSerializers() {
        // Order must match the element indexes in the descriptor: 0 is pageList, 1 is nowPos.
        return new ValueCodec[]{(ValueCodec)TabSnapsHotData.serializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final void encode(Encoder encoder, Object object) {
        TabSnapsHotData data = (TabSnapsHotData) object;
        data.getClass();
        List pageList = data.pageList;
        SerialDescriptor serialDescriptor = TabSnapsHotSerializer.descriptor;
        FieldWriter beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy2[] serializers = TabSnapsHotData.serializers;
        // Default values are skipped unless the writer asks for them.
        if (beginStructure.shouldWriteDefaults(serialDescriptor) || !Checks.areEqual(pageList, new ArrayList<>())) {
            beginStructure.writeSerializableElement(serialDescriptor, 0, (ValueCodec)serializers[0].getValue(), pageList);
        }
        // nowPos 0 is the default and is omitted in the same way.
        if (beginStructure.shouldWriteDefaults(serialDescriptor) || data.nowPos != 0) {
            beginStructure.writeIntElement(1, data.nowPos, serialDescriptor);
        }
        beginStructure.flush(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
