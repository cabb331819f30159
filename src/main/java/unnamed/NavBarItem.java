/*
 * Holds a toolbar's layout and offers two ways to build it. The mask constructor is used when
 * decoding: it checks the required fields and fills defaults bit by bit. The short one builds the
 * built-in bars. Companion.serializer routes storage through NavBarItemSerializer, and serializers
 * holds a list serializer for the items that is built lazily.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The layout of one toolbar ("module.navbarv3.NavBarCfg3", written by NavBarCfgSerializer):
 * the grid width in columns (maxWeight), the items (data), whether the bar is shown (status),
 * whether the page uses its own layout (custom), the padding in dp (pl, pr, pt, pb), the actions
 * (BrowserTab ids) of a swipe left, right, up and down on the bar (sl, sr, st, sb), the icon size
 * and the row height in dp. location is not stored: the page sets it when it binds the bar, 0 for
 * the top bar and 1 for the bottom bar.
 */
public final class NavBarItem {
    public static final Companion Companion = new Companion();

    /** The element serializers by index; only data (1) needs one of its own. */
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(new ItemsSerializer()), null, null, null,
            null, null, null, null, null, null, null, null, null};

    public int maxWeight;
    public List data;
    public boolean status;
    public Boolean custom;
    public Integer pl;
    public Integer pr;
    public Integer pt;
    public Integer pb;
    public Integer sl;
    public Integer sr;
    public Integer st;
    public Integer sb;
    public Integer iconSize;
    public Integer height;
    public Integer location;

    /**
     * Builds a bar from its read elements. Bit n of mask is set when element n was read; an
     * element that was not read keeps its default (maxWeight 10, custom false, the rest null).
     * data and status must be present.
     */
    public NavBarItem(int mask, int maxWeight, List data, boolean status, Boolean custom, Integer pl, Integer pr,
            Integer pt, Integer pb, Integer sl, Integer sr, Integer st, Integer sb, Integer iconSize, Integer height) {
        // Bit 1 stands for data and bit 2 for status, so both must be set: masks 6 and 0x3fff
        // pass, mask 4 reports data as missing and mask 2 reports status.
        if ((mask & 6) != 6) {
            throw new MissingFieldException((mask & 2) == 0 ? "data" : "status", "module.navbarv3.NavBarCfg3");
        }
        // Bit 0 covers maxWeight and bit 3 covers custom, so mask 6 gives width 10 and custom
        // false whatever values were passed.
        this.maxWeight = (mask & 1) != 0 ? maxWeight : 10;
        this.data = data;
        this.status = status;
        this.custom = (mask & 8) != 0 ? custom : Boolean.FALSE;
        // The padding, swipe, icon size and height fields take the passed values whatever the
        // mask, so the caller passes null for elements it did not read.
        this.pl = pl;
        this.pr = pr;
        this.pt = pt;
        this.pb = pb;
        this.sl = sl;
        this.sr = sr;
        this.st = st;
        this.sb = sb;
        this.iconSize = iconSize;
        this.height = height;
    }

    /**
     * A shown bar of the given width and items with the given swipe actions; the rest keeps its
     * defaults. mask is the default-argument mask of the Kotlin constructor.
     */
    public NavBarItem(int maxWeight, List data, Integer sl, Integer sr, Integer st, Integer sb, int mask) {
        // mask is not read; pl to pb, iconSize and height stay null, and location stays null here
        // as in the other constructor.
        this.maxWeight = maxWeight;
        this.data = data;
        this.status = true;
        this.custom = Boolean.FALSE;
        this.sl = sl;
        this.sr = sr;
        this.st = st;
        this.sb = sb;
    }

    public static final class Companion {
        /** The stored form's serializer (NavBarItem <-> NavBarCfg3, see NavBarCfg3.kt). */
        public final kotlinx.serialization.KSerializer serializer() {
            return NavBarItemSerializer.INSTANCE;
        }
    }

    /** The serializer of the item list. */
    public static final class ItemsSerializer implements Function0 {
        @Override
        public Object invoke() {
            // Builds a new list serializer on each call; the Lazy in serializers keeps the first
            // one.
            return BuiltinSerializersKt.ListSerializer(NavItemSerializer.INSTANCE);
        }
    }
}
