/*
 * Fixed choice list of ten page transition styles, each an IndexedItem that pairs an index from 0
 * to 9 with a string resource. getAll returns them in index order and getDefault returns FUGAI.
 * fromValue turns a stored number into an item through EnumProvider's default lookup.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.obtezo.bbrowser.R;

import java.util.List;

public final class PageTransitions implements EnumProvider {
    public static final PageTransitions INSTANCE = new PageTransitions();
    public static final IndexedItem FUGAI = new IndexedItem(0, R.string.fugai);
    public static final IndexedItem FUGAI_2 = new IndexedItem(1, R.string.fugai2);
    public static final IndexedItem PINHUA = new IndexedItem(2, R.string.pinhua);
    public static final IndexedItem SQUARE_BOX = new IndexedItem(3, R.string.square_box);
    public static final IndexedItem CASCADE = new IndexedItem(4, R.string.cascade);
    public static final IndexedItem FLIP = new IndexedItem(5, R.string.flip);
    public static final IndexedItem PUSH = new IndexedItem(6, R.string.push);
    public static final IndexedItem DEPTH_FIELD = new IndexedItem(7, R.string.depth_field);
    public static final IndexedItem ROTATION = new IndexedItem(8, R.string.rotation);
    public static final IndexedItem WIND_MILL = new IndexedItem(9, R.string.wind_mill);

    @Override
    public final ResultValue fromValue(Object value) {
        // value must be a Number, or the cast throws ClassCastException. A Long or Double is
        // narrowed by intValue, so 3.0 becomes 3.
        return (IndexedItem) EnumProvider.super.fromValue(((Number) value).intValue());
    }

    @Override
    public final List getAll() {
        return CollectionsKt.listOf(new IndexedItem[]{FUGAI, FUGAI_2, PINHUA, SQUARE_BOX, CASCADE, FLIP, PUSH, DEPTH_FIELD, ROTATION, WIND_MILL});
    }

    @Override
    public final ResultValue getDefault() {
        return FUGAI;
    }
}
