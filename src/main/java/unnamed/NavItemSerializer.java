/*
 * Converts a NavItem to and from a five-field structure for kotlinx.serialization. The descriptor
 * fixes each field's index, and serialize and deserialize use those same indexes, so the element
 * order in the builder, the encode calls and the decode switch must stay in step. A stored item
 * without type fails to decode, while missing optional fields take defaults.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Writes a NavItem as {"type", "span", "iconSize", "longPress", "extras"}; type is required, the
 * others fall back to span 2, icon size 24, no long-press action and no extras. Extras hold
 * numbers (the search box sizes), stored as ints.
 */
public final class NavItemSerializer implements KSerializer<NavItem> {
    /**
     * The map serializer shared for extras, with string keys and int values.
     */
    private static final KSerializer<Map<String, Integer>> EXTRAS_SERIALIZER =
            BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);

    // Made after EXTRAS_SERIALIZER, which its descriptor reads (made first, it found it null).
    public static final NavItemSerializer INSTANCE = new NavItemSerializer();

    /**
     * Indexes follow the order of the element calls: type 0, span 1, iconSize 2, longPress 3,
     * extras 4. The last argument marks an element optional, so only type must be present in the
     * input.
     */
    private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
            "module.navbarv3.NavItem3", new SerialDescriptor[0], new Function1<ClassSerialDescriptorBuilder, Unit>() {
                @Override
                public Unit invoke(ClassSerialDescriptorBuilder builder) {
                    builder.element("type", IntSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                    builder.element("span", IntSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), true);
                    builder.element("iconSize", IntSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), true);
                    builder.element("longPress", BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE).getDescriptor(), java.util.Collections.emptyList(), true);
                    builder.element("extras", EXTRAS_SERIALIZER.getDescriptor(), java.util.Collections.emptyList(), true);
                    return Unit.INSTANCE;
                }
            });

    private NavItemSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, NavItem value) {
        // Every field is written on each call, defaults and a null long press included, since no
        // check skips any of them.
        CompositeEncoder output = encoder.beginStructure(this.descriptor);
        output.encodeIntElement(this.descriptor, 0, value.type);
        output.encodeIntElement(this.descriptor, 1, value.span);
        output.encodeIntElement(this.descriptor, 2, value.iconSize);
        output.encodeNullableSerializableElement(this.descriptor, 3, IntSerializer.INSTANCE, value.longPressAction);
        // The extras map is cast to string-to-int, so it must hold only Integer values when it is
        // written.
        output.encodeSerializableElement(this.descriptor, 4, EXTRAS_SERIALIZER, (Map<String, Integer>) value.extras);
        output.endStructure(this.descriptor);
    }

    @Override
    public NavItem deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(this.descriptor);
        Integer type = null;
        // These are the defaults for absent fields. For example, input holding only type 7 yields
        // span 2, icon size 24, no long press and empty extras.
        int span = 2;
        int iconSize = 24;
        Integer longPress = null;
        Map<String, Integer> extras = new LinkedHashMap<>();
        // Fields can arrive in any order. decodeElementIndex reports each one until DECODE_DONE
        // ends the loop.
        while (true) {
            int index = input.decodeElementIndex(this.descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    type = input.decodeIntElement(this.descriptor, 0);
                    break;
                case 1:
                    span = input.decodeIntElement(this.descriptor, 1);
                    break;
                case 2:
                    iconSize = input.decodeIntElement(this.descriptor, 2);
                    break;
                case 3:
                    longPress = input.decodeNullableSerializableElement(this.descriptor, 3, IntSerializer.INSTANCE, longPress);
                    break;
                case 4:
                    extras = input.decodeSerializableElement(this.descriptor, 4, EXTRAS_SERIALIZER, extras);
                    break;
                default:
                    // An index outside 0 to 4 cannot come from this descriptor, so it aborts
                    // decoding.
                    throw new IllegalArgumentException("Unexpected index " + index);
            }
        }
        input.endStructure(this.descriptor);
        // type is checked only after endStructure, so the whole structure is consumed before a
        // missing type raises MissingFieldException.
        if (type == null) {
            throw new MissingFieldException("type", this.descriptor.getSerialName());
        }
        return new NavItem(type.intValue(), span, iconSize, longPress, extras);
    }
}
