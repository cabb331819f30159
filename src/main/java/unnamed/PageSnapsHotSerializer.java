package unnamed;
import androidx.room.util.DBUtil;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ExceptionsKt;

/**
 * Serializer for module.PageSnapsHot. Element indices 0 url, 1 title and 2 pageType must stay in
 * the same order in the descriptor, in b(), and in both decode and encode.
 */
public final class PageSnapsHotSerializer implements mg1 {
    public static final PageSnapsHotSerializer INSTANCE;
    private static final lp3 descriptor;

    static {
        PageSnapsHotSerializer instance = new PageSnapsHotSerializer();
        INSTANCE = instance;
        q13 generatedDescriptor = new q13("module.PageSnapsHot", instance, 3);
        generatedDescriptor.l("url", true);
        generatedDescriptor.l("title", true);
        generatedDescriptor.l("pageType", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(vm0 decoder) {
        lp3 serialDescriptor = descriptor;
        sf0 composite = decoder.c(serialDescriptor);
        boolean running = true;
        String title = null;
        // Bit 1 means url was read, bit 2 title and bit 4 pageType; only url and pageType read
        // gives 5.
        int mask = 0;
        String url = null;
        int pageType = 0;
        while (running) {
            int index = composite.l(serialDescriptor);
            // -1 ends the loop, and any index other than 0, 1 or 2 throws.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                url = (String) composite.k(serialDescriptor, 0, rz3.a, url);
                mask |= 1;
            } else if (index == 1) {
                title = (String) composite.k(serialDescriptor, 1, rz3.a, title);
                mask |= 2;
            } else if (index == 2) {
                pageType = composite.w(serialDescriptor, 2);
                mask |= 4;
            } else {
                throw new dz1(index);
            }
        }
        composite.a(serialDescriptor);
        // The mask travels with the values so the constructor can tell absent fields from decoded
        // ones.
        return new PairPayload(mask, pageType, url, title);
    }

    @Override
    public final j02[] b() {
        rz3 stringSerializer = rz3.a;
        // url and title are wrapped the same way, matching their String? reads; pageType is read
        // as an int.
        return new j02[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), gw1.a};
    }

    @Override
    public final void d(b11 encoder, Object obj) {
        PairPayload payload = (PairPayload) obj;
        String detail = payload.detail;
        String label = payload.label;
        lp3 serialDescriptor = descriptor;
        tf0 composite = encoder.c(serialDescriptor);
        // label is written as url and detail as title. Null values are skipped unless the encoder
        // asks to write defaults.
        if (composite.f(serialDescriptor) || label != null) {
            composite.v(serialDescriptor, 0, rz3.a, label);
        }
        if (composite.f(serialDescriptor) || detail != null) {
            composite.v(serialDescriptor, 1, rz3.a, detail);
        }
        // pageType is always written.
        composite.k(2, payload.code, serialDescriptor);
        composite.a(serialDescriptor);
    }

    @Override
    public final lp3 e() {
        return descriptor;
    }
}
