/*
 * A Function1 whose invoke runs one conversion, chosen by the $kind fixed at construction. The
 * conversions include boxing numbers into small value types, SQLite reads and deletes on the
 * search_engine, history_search and user_agent tables, mapping rows onto HomeItem and
 * HistoryRecord objects, styling the window's navigation bar from the night-mode setting, packing
 * two floats into one long and back, and converting between numbers, Dp and animation vectors.
 * Each database branch closes its statement on both the success and the failure path. Anything
 * thrown inside invoke is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.os.Build;
import android.view.Window;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.List;

import view.BrowserViewGroup;

public final class ResultMapper3 implements Function1 {
    /**
     * Picks the branch of invoke; set once by a constructor, so an instance always performs the
     * same conversion.
     */
    public final int $kind;

    /**
     * Always builds the kind-7 mapper, which reads the ordered search-engine list.
     */
    public ResultMapper3(Config2 dao) {
        this.$kind = 7;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything a branch throws, including checked exceptions from the statement API, reaches
        // the catch below and leaves invoke unwrapped.
        try {
            switch (this.$kind) {
                case 0:
                    // Unboxes the Integer into an IdBox; a null argument throws
                    // NullPointerException on unboxing.
                    int intValue = ((Integer) obj).intValue();
                    return new IdBox(intValue);
                case 1:
                    List items = (List) obj;
                    // Expects at least two entries: entry 0 is turned into a Pixel by the function
                    // held in holder.secondary, and entry 1 becomes the toggle flag.
                    Object obj2 = items.get(0);
                    Holder holder = Preconditions2.holder;
                    Pixel pixel = null;
                    if (!StringUtils.equalsValue(obj2, false) && obj2 != null) {
                        pixel = (Pixel) ((Function1) holder.secondary).invoke(obj2);
                    }
                    int pixelValue = pixel.value;
                    Object obj3 = items.get(1);
                    // Entry 1 must be a Boolean; null throws on unboxing.
                    boolean booleanValue = (obj3 != null ? (Boolean) obj3 : null).booleanValue();
                    return new Toggle(pixelValue, booleanValue);
                case 2:
                    int intValue2 = ((Integer) obj).intValue();
                    return new Pixel(intValue2);
                case 3:
                    int intValue3 = ((Integer) obj).intValue();
                    // Builds a Compose ScrollState starting at the given position.
                    return new androidx.compose.foundation.ScrollState(intValue3);
                case 4:
                    BoolEvent it = (BoolEvent) obj;
                    // Returns false only for a non-null event whose state is 2; null or any other
                    // state gives true.
                    BoolEvent boolEvent = it != null && it.state == 2 ? it : null;
                    return Boolean.valueOf(!(boolEvent != null));
                case 5:
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // Because of ifnull an empty table reports 1; an aggregate without GROUP BY
                    // always yields one row, so the 0 fallback applies only if step finds no row.
                    SQLiteStatement prepare = db.prepare("select ifnull( max(id),1) from search_engine");
                    try {
                        long maxId = prepare.step() ? prepare.getLong(0) : 0L;
                        return Long.valueOf(maxId);
                    } finally {
                        prepare.close();
                    }
                case 6:
                    SQLiteConnection db2 = (SQLiteConnection) obj;
                    SQLiteStatement prepare2 = db2.prepare("select ifnull(max(weight),1) from search_engine");
                    try {
                        // Same pattern for the highest weight, narrowed to int, so a weight beyond
                        // the int range keeps only its low 32 bits.
                        int maxWeight = prepare2.step() ? (int) prepare2.getLong(0) : 0;
                        return maxWeight;
                    } finally {
                        prepare2.close();
                    }
                case 7:
                    SQLiteConnection it2 = (SQLiteConnection) obj;
                    // Lists every search engine, highest weight first and, among equal weights,
                    // newest createTime first.
                    SQLiteStatement compileSQL = it2.prepare("select * from search_engine order by weight desc,createTime desc");
                    try {
                        // Column positions are looked up by name once, before any row is stepped;
                        // a missing column throws instead of being read at a wrong index.
                        int x = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "id");
                        int x2 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "title");
                        int x3 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "remark");
                        int x4 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "url");
                        int x5 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "urlListStr");
                        int x6 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "icon");
                        int x7 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "sno");
                        int x8 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "engineType");
                        int x9 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "createTime");
                        int x10 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "updateTime");
                        int x11 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "categoryId");
                        int x12 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL, "weight");
                        // Each stepped row becomes one HomeItem in query order; an empty table
                        // gives an empty list, not null.
                        ArrayList arrayList = new ArrayList();
                        while (compileSQL.step()) {
                            HomeItem homeItem = new HomeItem();
                            // Nullable columns are checked with isNull first, so SQL NULL becomes
                            // a Java null rather than 0 or empty text.
                            if (compileSQL.isNull(x)) {
                                homeItem.rowId = null;
                            } else {
                                homeItem.rowId = Long.valueOf(compileSQL.getLong(x));
                            }
                            if (compileSQL.isNull(x2)) {
                                homeItem.name = null;
                            } else {
                                homeItem.name = compileSQL.getText(x2);
                            }
                            // Columns and fields differ in name here: title goes to name and
                            // remark goes to title.
                            if (compileSQL.isNull(x3)) {
                                homeItem.title = null;
                            } else {
                                homeItem.title = compileSQL.getText(x3);
                            }
                            if (compileSQL.isNull(x4)) {
                                homeItem.url = null;
                            } else {
                                homeItem.url = compileSQL.getText(x4);
                            }
                            // urlListStr is decoded into backgroundColor; a NULL column is passed
                            // to decodeItems as null.
                            homeItem.backgroundColor = SearchEngineUrlConverter.decodeItems(compileSQL.isNull(x5) ? null : compileSQL.getText(x5));
                            if (compileSQL.isNull(x6)) {
                                homeItem.textColor = null;
                            } else {
                                homeItem.textColor = compileSQL.getText(x6);
                            }
                            if (compileSQL.isNull(x7)) {
                                homeItem.group = null;
                            } else {
                                homeItem.group = compileSQL.getText(x7);
                            }
                            // engineType alone is read without a null check and is narrowed to
                            // int.
                            homeItem.displayMode = (int) compileSQL.getLong(x8);
                            if (compileSQL.isNull(x9)) {
                                homeItem.createdAt = null;
                            } else {
                                homeItem.createdAt = Long.valueOf(compileSQL.getLong(x9));
                            }
                            if (compileSQL.isNull(x10)) {
                                homeItem.updatedAt = null;
                            } else {
                                homeItem.updatedAt = Long.valueOf(compileSQL.getLong(x10));
                            }
                            // categoryId goes to lastUsed and weight goes to sortOrder; each stays
                            // null when its column is NULL.
                            if (compileSQL.isNull(x11)) {
                                homeItem.lastUsed = null;
                            } else {
                                homeItem.lastUsed = Long.valueOf(compileSQL.getLong(x11));
                            }
                            if (compileSQL.isNull(x12)) {
                                homeItem.sortOrder = null;
                            } else {
                                homeItem.sortOrder = Integer.valueOf((int) compileSQL.getLong(x12));
                            }
                            arrayList.add(homeItem);
                        }
                        return arrayList;
                    } finally {
                        compileSQL.close();
                    }
                case 8:
                    SQLiteConnection db3 = (SQLiteConnection) obj;
                    // Empties history_search; the catch closes the statement and rethrows if step
                    // fails, and the success path closes it before returning.
                    SQLiteStatement prepare3 = db3.prepare("delete from history_search");
                    try {
                        prepare3.step();
                        prepare3.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        prepare3.close();
                        throw th;
                    }
                case 9:
                    SQLiteConnection it3 = (SQLiteConnection) obj;
                    // Picks one random history row, or returns null when the table is empty
                    // because step then finds no row.
                    SQLiteStatement compileSQL2 = it3.prepare("SELECT * FROM history_search ORDER BY RANDOM() LIMIT 1");
                    try {
                        int x13 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "id");
                        int x14 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "weight");
                        int x15 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "keywords");
                        int x16 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "incrNum");
                        int x17 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "logoStr");
                        int x18 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "logoPath");
                        int x19 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "createTime");
                        int x20 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL2, "updateTime");
                        HistoryRecord historyRecord = null;
                        if (compileSQL2.step()) {
                            historyRecord = new HistoryRecord();
                            if (compileSQL2.isNull(x13)) {
                                historyRecord.id = null;
                            } else {
                                historyRecord.id = Long.valueOf(compileSQL2.getLong(x13));
                            }
                            // Columns map as weight to timestamp, keywords to title, incrNum to
                            // progress, logoStr to url and logoPath to mimeType.
                            if (compileSQL2.isNull(x14)) {
                                historyRecord.timestamp = null;
                            } else {
                                historyRecord.timestamp = Long.valueOf(compileSQL2.getLong(x14));
                            }
                            if (compileSQL2.isNull(x15)) {
                                historyRecord.title = null;
                            } else {
                                historyRecord.title = compileSQL2.getText(x15);
                            }
                            // incrNum, createTime and updateTime are read without the null check
                            // the other columns get.
                            historyRecord.progress = (int) compileSQL2.getLong(x16);
                            if (compileSQL2.isNull(x17)) {
                                historyRecord.url = null;
                            } else {
                                historyRecord.url = compileSQL2.getText(x17);
                            }
                            if (compileSQL2.isNull(x18)) {
                                historyRecord.mimeType = null;
                            } else {
                                historyRecord.mimeType = compileSQL2.getText(x18);
                            }
                            historyRecord.startTime = compileSQL2.getLong(x19);
                            historyRecord.endTime = compileSQL2.getLong(x20);
                        }
                        return historyRecord;
                    } finally {
                        compileSQL2.close();
                    }
                case 10:
                    SQLiteConnection it4 = (SQLiteConnection) obj;
                    SQLiteStatement compileSQL3 = it4.prepare("select * from history_search order by createTime desc limit ?");
                    try {
                        // Binds 15 as the LIMIT, so at most 15 records come back, newest
                        // createTime first.
                        compileSQL3.bindLong(1, 15);
                        int x21 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "id");
                        int x22 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "weight");
                        int x23 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "keywords");
                        int x24 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "incrNum");
                        int x25 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "logoStr");
                        int x26 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "logoPath");
                        int x27 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "createTime");
                        int x28 = SQLiteStatementUtil.getColumnIndexOrThrow(compileSQL3, "updateTime");
                        // Uses the same column-to-field mapping as the single random row,
                        // collected into a list in query order.
                        ArrayList arrayList2 = new ArrayList();
                        while (compileSQL3.step()) {
                            HistoryRecord historyRecord2 = new HistoryRecord();
                            if (compileSQL3.isNull(x21)) {
                                historyRecord2.id = null;
                            } else {
                                historyRecord2.id = Long.valueOf(compileSQL3.getLong(x21));
                            }
                            if (compileSQL3.isNull(x22)) {
                                historyRecord2.timestamp = null;
                            } else {
                                historyRecord2.timestamp = Long.valueOf(compileSQL3.getLong(x22));
                            }
                            if (compileSQL3.isNull(x23)) {
                                historyRecord2.title = null;
                            } else {
                                historyRecord2.title = compileSQL3.getText(x23);
                            }
                            historyRecord2.progress = (int) compileSQL3.getLong(x24);
                            if (compileSQL3.isNull(x25)) {
                                historyRecord2.url = null;
                            } else {
                                historyRecord2.url = compileSQL3.getText(x25);
                            }
                            if (compileSQL3.isNull(x26)) {
                                historyRecord2.mimeType = null;
                            } else {
                                historyRecord2.mimeType = compileSQL3.getText(x26);
                            }
                            historyRecord2.startTime = compileSQL3.getLong(x27);
                            historyRecord2.endTime = compileSQL3.getLong(x28);
                            arrayList2.add(historyRecord2);
                        }
                        return arrayList2;
                    } finally {
                        compileSQL3.close();
                    }
                case 11:
                    SQLiteConnection db4 = (SQLiteConnection) obj;
                    // Deletes every row outside the newest LIMIT rows, but only while the table
                    // holds more rows than the second parameter; otherwise the count subquery
                    // makes the whole WHERE false.
                    SQLiteStatement prepare4 = db4.prepare("\n            DELETE FROM history_search\n            WHERE id NOT IN (\n            SELECT id FROM history_search\n            ORDER BY createTime DESC\n            LIMIT ?\n            )\n            and (SELECT count(*) FROM history_search) > ?\n        ");
                    try {
                        // With 30 and 300 bound, a table of 301 rows is cut to its newest 30,
                        // deleting 271, while 300 rows or fewer are left alone.
                        prepare4.bindLong(1, 30L);
                        prepare4.bindLong(2, 300L);
                        prepare4.step();
                        prepare4.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th2) {
                        prepare4.close();
                        throw th2;
                    }
                case 12:
                    BookmarkEntity bookmark = (BookmarkEntity) obj;
                    // Only non-folder bookmarks are opened; for a folder the branch just returns
                    // Unit.
                    if (StringUtils.equalsValue(bookmark.isFolder, false)) {
                        // The shared SearchBar is created on first use by inflating it into the
                        // current tab stack's container.
                        if (SearchBar.instance == null) {
                            TabManager tabManager = TabManager.instance;
                            BrowserViewGroup browserViewGroup = tabManager.getTabStack().container;
                            SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup);
                        }
                        SearchBar searchBar = SearchBar.instance;
                        searchBar.hide();
                        // Checked again before searching, so search gets a non-null bar even if
                        // hide cleared the shared instance.
                        if (SearchBar.instance == null) {
                            TabManager tabManager2 = TabManager.instance;
                            BrowserViewGroup browserViewGroup2 = tabManager2.getTabStack().container;
                            SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup2);
                        }
                        SearchBar searchBar2 = SearchBar.instance;
                        SearchBar.search(searchBar2, bookmark.url, 0, 6);
                    }
                    return Unit.INSTANCE;
                case 13:
                    Window it5 = (Window) obj;
                    TaggedWrapper taggedWrapper = new TaggedWrapper(it5.getDecorView());
                    int i = Build.VERSION.SDK_INT;
                    // Chooses the insets controller by API level: one class from 35 up, another
                    // from 30 up, and WindowSystemBars below 30.
                    InsetsController insetsControllerLegacy = i >= 35 ? new InsetsControllerV35(it5, taggedWrapper) : i >= 30 ? new InsetsControllerV30(it5, taggedWrapper) : new WindowSystemBars(it5, taggedWrapper);
                    int intValue4 = ((Number) SettingsKeys.nightMode.get()).intValue();
                    boolean dark = true;
                    // Dark when the stored setting is DARK, or when it is not LIGHT and the app
                    // configuration's uiMode night bits equal UI_MODE_NIGHT_YES.
                    if (intValue4 != ThemeOptions.DARK.value && (intValue4 == ThemeOptions.LIGHT.value || (APP.instance.getResources().getConfiguration().uiMode & 48) != 32)) {
                        dark = false;
                    }
                    // Passes true in light mode and false in dark mode.
                    insetsControllerLegacy.setEdgeToEdgeNavigationBar(!dark);
                    return Unit.INSTANCE;
                case 14:
                    PackedOffset packedOffset = (PackedOffset) obj;
                    long packed = packedOffset.packedValue;
                    androidx.compose.animation.core.AnimationVector2D vector;
                    // both halves holding the NaN pattern mark an unspecified offset
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        // The high 32 bits give the first float and the low 32 bits the second;
                        // the mask above clears both sign bits, so the sign has no effect on the
                        // unspecified test.
                        float first = Float.intBitsToFloat((int) (packed >> 32));
                        float second = Float.intBitsToFloat((int) (packedOffset.packedValue & 0xffffffffL));
                        vector = new androidx.compose.animation.core.AnimationVector2D(first, second);
                    } else {
                        vector = VectorDefaults.UNSPECIFIED;
                    }
                    return vector;
                case 15:
                    androidx.compose.animation.core.AnimationVector2D source = (androidx.compose.animation.core.AnimationVector2D) obj;
                    float firstValue = source.getV1();
                    float secondValue = source.getV2();
                    // Puts the first value's raw bits in the high half and the second's in the low
                    // half, the layout kind 14 unpacks; the low half is masked because -1.0f, bits
                    // 0xBF800000, would otherwise widen to 0xFFFFFFFFBF800000 and overwrite the
                    // high half.
                    long packedBits = (long) Float.floatToRawIntBits(firstValue) << 32 | Float.floatToRawIntBits(secondValue) & 0xffffffffL;
                    return new PackedOffset(packedBits);
                case 16:
                    long longValue = ((Long) obj).longValue();
                    // Wraps the Long in a MediaSeekState.
                    return new MediaSeekState(longValue);
                case 17:
                    Marker marker = (Marker) obj;
                    // Reading Defaults2.VALUE can trigger that class's static initialization; the
                    // branch then returns Unit.
                    ResultMapper3 defaults2 = Defaults2.VALUE;
                    return Unit.INSTANCE;
                case 18:
                    Entity it6 = (Entity) obj;
                    // Returns the entity's data field as is.
                    return it6.data;
                case 19:
                    ResultCallback2 continuation = (ResultCallback2) obj;
                    kotlin.reflect.KProperty[] keys = ItemStateUpdater.KEYS;
                    FeatureFlag3 flag = Prefs.flag;
                    kotlin.reflect.KProperty key = ItemStateUpdater.KEYS[5];
                    // Records TRUE for Prefs.flag in the given ResultCallback2.
                    continuation.put(flag, Boolean.TRUE);
                    return Unit.INSTANCE;
                case 20:
                    Object it7 = obj;
                    // Accepts any argument and returns Unit.
                    return Unit.INSTANCE;
                case 21:
                    Resources configuration = (Resources) obj;
                    // True when the passed Resources report night mode in their configuration's
                    // uiMode bits.
                    return Boolean.valueOf((configuration.getConfiguration().uiMode & 48) == 32);
                case 22:
                    SQLiteStatement it8 = (SQLiteStatement) obj;
                    // Advances the statement by one row and reports whether a row was produced.
                    return Boolean.valueOf(it8.step());
                case 23:
                    kotlin.jvm.functions.Function0 supplier = (kotlin.jvm.functions.Function0) obj;
                    // Runs the given function and discards its result.
                    supplier.invoke();
                    return Unit.INSTANCE;
                case 24:
                    SQLiteStatement it9 = (SQLiteStatement) obj;
                    ArrayList<Integer> intList = new ArrayList<>();
                    // Collects column 0 of every remaining row, keeping only the low 32 bits of
                    // each long; no rows gives an empty array.
                    while (it9.step()) {
                        intList.add((int) it9.getLong(0));
                    }
                    return kotlin.collections.CollectionsKt.toIntArray(intList);
                case 25:
                    SQLiteConnection it10 = (SQLiteConnection) obj;
                    // Highest weight in user_agent, 1 for an empty table, returned as a Long.
                    SQLiteStatement compileSQL4 = it10.prepare("select  ifnull(max(weight),1)   from user_agent");
                    try {
                        long j = compileSQL4.step() ? compileSQL4.getLong(0) : 0L;
                        return Long.valueOf(j);
                    } finally {
                        compileSQL4.close();
                    }
                case 26:
                    float floatValue = ((Float) obj).floatValue();
                    return new androidx.compose.animation.core.AnimationVector1D(floatValue);
                case 27:
                    // Widens the Integer to float, which is exact up to 16777216 in magnitude;
                    // larger values round.
                    float intValue5 = ((Integer) obj).intValue();
                    return new androidx.compose.animation.core.AnimationVector1D(intValue5);
                case 28:
                    float f = ((androidx.compose.animation.core.AnimationVector1D) obj).getValue();
                    // The cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
                    return Integer.valueOf((int) f);
                default:
                    // Every kind without its own case, including 29 and any negative kind, lands
                    // here and expects a Dp.
                    float f2 = ((androidx.compose.ui.unit.Dp) obj).getValue();
                    return new androidx.compose.animation.core.AnimationVector1D(f2);
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a mapper for the given kind; a kind with no case falls through to the Dp branch.
     */
    public ResultMapper3(int i) {
        this.$kind = i;
    }

    // Rethrows checked exceptions of the statement API without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original object; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
