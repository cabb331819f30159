/*
 * Converts NavBarItem to and from the serial form named "module.navbarv3.NavBarCfg3", which has
 * fourteen elements. Element indices follow the order in the static block, and a, d and b all rely
 * on that order. Decoding sets one bit per element it sees and passes that mask to the NavBarItem
 * constructor. Encoding always writes data and status. Each other element is written only when
 * shouldEncodeDefault is true or its value differs from its default. The descriptor and the single
 * INSTANCE are shared process-wide.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.room.util.DBUtil;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ExceptionsKt;

import java.util.List;

import kotlin.Lazy;

public final class NavBarCfgSerializer implements mg1 {
    /**
     * A single instance, built in the static block and passed into the descriptor it describes.
     */
    public static final NavBarCfgSerializer INSTANCE;
    private static final lp3 descriptor;

    static {
        NavBarCfgSerializer navBarCfgSerializer = new NavBarCfgSerializer();
        INSTANCE = navBarCfgSerializer;
        // 14 is the element count, and it matches the fourteen names registered below (indices 0
        // to 13).
        q13 desc = new q13("module.navbarv3.NavBarCfg3", navBarCfgSerializer, 14);
        // element name and whether it may be left out
        desc.l("maxWeight", true);
        // data and status are registered as required (false), and they are the only two elements
        // that d always writes.
        desc.l("data", false);
        desc.l("status", false);
        desc.l("custom", true);
        desc.l("pl", true);
        desc.l("pr", true);
        desc.l("pt", true);
        desc.l("pb", true);
        desc.l("sl", true);
        desc.l("sr", true);
        desc.l("st", true);
        desc.l("sb", true);
        desc.l("iconSize", true);
        desc.l("height", true);
        descriptor = desc;
    }

    @Override
    public final Object a(vm0 decoder) {
        lp3 descriptor = NavBarCfgSerializer.descriptor;
        FieldReader input = decoder.c(descriptor);
        Lazy[] serializers = NavBarItem.serializers;
        // Elements missing from the input keep these starting values: null for the nullable ones,
        // 0 for maxWeight and false for status.
        Integer sl = null;
        Integer height = null;
        Integer sr = null;
        Integer st = null;
        Integer sb = null;
        List data = null;
        Integer iconSize = null;
        Boolean custom = null;
        Integer pl = null;
        Integer pr = null;
        Integer pt = null;
        Integer pb = null;
        // one bit per element that was read
        int mask = 0;
        // Stays 1 until the reader returns -1, so elements are read in whatever order the input
        // gives them.
        int reading = 1;
        int maxWeight = 0;
        boolean status = false;
        while (reading != 0) {
            int index = input.nextIndex(descriptor);
            switch (index) {
                // -1 means no elements remain.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    maxWeight = input.readInt(descriptor, 0);
                    // Worked example: input holding only maxWeight, data and status yields mask
                    // 1|2|4 = 7; an additional height sets bit 0x2000, giving 0x2007.
                    mask |= 1;
                    break;
                case 1:
                    // The current value is passed back in as the previous value, so an element
                    // seen twice goes through the serializer again.
                    data = (List) input.readSerializable(descriptor, 1, (KSerializer) serializers[1].getValue(), data);
                    mask |= 2;
                    break;
                case 2:
                    status = input.readBoolean(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    custom = (Boolean) input.readNullable(descriptor, 3, BooleanCodec.INSTANCE, custom);
                    mask |= 8;
                    break;
                case 4:
                    // The nullable Integer elements at indices 4 to 13 all use gw1.a inside
                    // readNullable and each sets its own bit, from 0x10 up to 0x2000.
                    pl = (Integer) input.readNullable(descriptor, 4, gw1.a, pl);
                    mask |= 0x10;
                    break;
                case 5:
                    pr = (Integer) input.readNullable(descriptor, 5, gw1.a, pr);
                    mask |= 0x20;
                    break;
                case 6:
                    pt = (Integer) input.readNullable(descriptor, 6, gw1.a, pt);
                    mask |= 0x40;
                    break;
                case 7:
                    pb = (Integer) input.readNullable(descriptor, 7, gw1.a, pb);
                    mask |= 0x80;
                    break;
                case 8:
                    sl = (Integer) input.readNullable(descriptor, 8, gw1.a, sl);
                    mask |= 0x100;
                    break;
                case 9:
                    sr = (Integer) input.readNullable(descriptor, 9, gw1.a, sr);
                    mask |= 0x200;
                    break;
                case 10:
                    st = (Integer) input.readNullable(descriptor, 10, gw1.a, st);
                    mask |= 0x400;
                    break;
                case 11:
                    sb = (Integer) input.readNullable(descriptor, 11, gw1.a, sb);
                    mask |= 0x800;
                    break;
                case 12:
                    iconSize = (Integer) input.readNullable(descriptor, 12, gw1.a, iconSize);
                    mask |= 0x1000;
                    break;
                case 13:
                    height = (Integer) input.readNullable(descriptor, 13, gw1.a, height);
                    mask |= 0x2000;
                    break;
                default:
                    // Any index outside -1..13 aborts decoding with the offending index.
                    throw new UnexpectedElementException(index);
            }
        }
        // end is reached only after the loop sees -1.
        input.end(descriptor);
        // Every field, plus the presence mask, goes to the NavBarItem constructor in element
        // order.
        return new NavBarItem(mask, maxWeight, data, status, custom, pl, pr, pt, pb, sl, sr, st, sb, iconSize, height);
    }

    @Override
    public final void d(b11 encoder, Object obj) {
        NavBarItem value = (NavBarItem) obj;
        lp3 descriptor = NavBarCfgSerializer.descriptor;
        FieldWriter output = encoder.c(descriptor);
        Lazy[] serializers = NavBarItem.serializers;
        // optional elements are written only when they differ from their defaults or defaults are requested
        if (output.shouldEncodeDefault(descriptor) || value.maxWeight != 10) {
            output.writeInt(0, value.maxWeight, descriptor);
        }
        // The required elements are written unconditionally, in index order.
        output.writeSerializable(descriptor, 1, (KSerializer) serializers[1].getValue(), value.data);
        output.writeBoolean(descriptor, 2, value.status);
        Boolean custom = value.custom;
        // custom counts as default only when StringUtils.areEqual matches it with Boolean.FALSE.
        if (output.shouldEncodeDefault(descriptor) || !StringUtils.areEqual(custom, Boolean.FALSE)) {
            output.writeNullable(descriptor, 3, BooleanCodec.INSTANCE, custom);
        }
        // The ten Integer elements default to null, so each one is written only when set or when
        // defaults are requested.
        if (output.shouldEncodeDefault(descriptor) || value.pl != null) {
            output.writeNullable(descriptor, 4, gw1.a, value.pl);
        }
        if (output.shouldEncodeDefault(descriptor) || value.pr != null) {
            output.writeNullable(descriptor, 5, gw1.a, value.pr);
        }
        if (output.shouldEncodeDefault(descriptor) || value.pt != null) {
            output.writeNullable(descriptor, 6, gw1.a, value.pt);
        }
        if (output.shouldEncodeDefault(descriptor) || value.pb != null) {
            output.writeNullable(descriptor, 7, gw1.a, value.pb);
        }
        if (output.shouldEncodeDefault(descriptor) || value.sl != null) {
            output.writeNullable(descriptor, 8, gw1.a, value.sl);
        }
        if (output.shouldEncodeDefault(descriptor) || value.sr != null) {
            output.writeNullable(descriptor, 9, gw1.a, value.sr);
        }
        if (output.shouldEncodeDefault(descriptor) || value.st != null) {
            output.writeNullable(descriptor, 10, gw1.a, value.st);
        }
        if (output.shouldEncodeDefault(descriptor) || value.sb != null) {
            output.writeNullable(descriptor, 11, gw1.a, value.sb);
        }
        if (output.shouldEncodeDefault(descriptor) || value.iconSize != null) {
            output.writeNullable(descriptor, 12, gw1.a, value.iconSize);
        }
        if (output.shouldEncodeDefault(descriptor) || value.height != null) {
            output.writeNullable(descriptor, 13, gw1.a, value.height);
        }
        // end is reached whichever optional elements were skipped.
        output.end(descriptor);
    }

    @Override
    public final lp3 e() {
        return descriptor;
    }

    @Override
    public final KSerializer[] b() {
        // Returns one serializer per element in index order: gw1.a for maxWeight, serializers[1]
        // for data, BooleanCodec for status, and nullable wrappers for custom and the ten Integer
        // elements. This keeps the array aligned with the descriptor indices.
        Lazy[] serializers = NavBarItem.serializers;
        return new KSerializer[]{gw1.a, (KSerializer) serializers[1].getValue(), BooleanCodec.INSTANCE, BuiltinSerializersKt.getNullable(BooleanCodec.INSTANCE), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a), BuiltinSerializersKt.getNullable(gw1.a)};
    }
}
