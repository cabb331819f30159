/*
 * A Function1 whose behaviour is chosen by kind at construction. Kind 0 treats the argument as a
 * SQLite connection and reads one page of home_item rows into CachedPage objects. Kind 1 treats it
 * as an ImageRequest and loads a drawable by resource ID from that request's context. Any other
 * kind, including the 2 set by the StateHolder constructor, passes the current snapshot through
 * SnapshotUtils and returns Unit. The value field is the page number for kind 0 and the resource
 * ID for kind 1; the default branch never reads it.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class ResourceTask implements Function1 {

    public final int kind;

    public final int value;

    /**
     * The holder argument is not stored; this constructor fixes kind at 2, which selects the
     * default branch of invoke.
     */
    public ResourceTask(StateHolder holder, int value) {
        this.kind = 2;
        this.value = value;
    }

    /**
     * Parameters come in the order (value, kind), the reverse of the field declarations.
     */
    public ResourceTask(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        switch (i) {
            case 0:
                int page = this.value;
                SQLiteConnection db = (SQLiteConnection) arg;
                // The page size of 500 is bound both as the limit and as the offset multiplier, so
                // the offset is (page-1)*500; for example, page 3 skips 1000 rows and returns at
                // most 500 more, ordered by weight and then createTime, both descending.
                SQLiteStatement statement = db.prepare("select * from home_item order by weight desc, createTime desc limit ? offset (?-1)*?");
                try {
                    statement.bindLong(1, 500L);
                    statement.bindLong(2, page);
                    statement.bindLong(3, 500L);
                    // Column positions are resolved by name once, before stepping, so a missing
                    // column fails here rather than on each row.
                    int colIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int colIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
                    int colIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int colIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int colIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bgColor");
                    int colIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fontColor");
                    int colIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
                    int colIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconType");
                    int colIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                    int colIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                    int colIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
                    int colIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbid");
                    int colIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolder");
                    int colIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext");
                    int colIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemType");
                    int colIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
                    int colIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
                    int colIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spanSize");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        CachedPage cachedPage = new CachedPage();
                        // Columns land in CachedPage fields under other names (id goes to
                        // createdAt, weight to updatedAt, bgColor to uuid, and so on); keep this
                        // mapping aligned with the lookups above when adding columns.
                        cachedPage.createdAt = statement.isNull(colIndexOrThrow) ? null : Long.valueOf(statement.getLong(colIndexOrThrow));
                        cachedPage.updatedAt = statement.isNull(colIndexOrThrow2) ? null : Long.valueOf(statement.getLong(colIndexOrThrow2));
                        cachedPage.title = statement.isNull(colIndexOrThrow3) ? null : statement.getText(colIndexOrThrow3);
                        cachedPage.url = statement.isNull(colIndexOrThrow4) ? null : statement.getText(colIndexOrThrow4);
                        cachedPage.uuid = statement.isNull(colIndexOrThrow5) ? null : statement.getText(colIndexOrThrow5);
                        cachedPage.textColor = statement.isNull(colIndexOrThrow6) ? null : statement.getText(colIndexOrThrow6);
                        cachedPage.favicon = statement.isNull(colIndexOrThrow7) ? null : statement.getText(colIndexOrThrow7);
                        cachedPage.kind = statement.isNull(colIndexOrThrow8) ? null : Integer.valueOf((int) statement.getLong(colIndexOrThrow8));
                        // createTime and updateTime are read as primitive longs with no isNull
                        // check, unlike the nullable columns around them.
                        cachedPage.lastVisited = statement.getLong(colIndexOrThrow9);
                        cachedPage.visitCount = statement.getLong(colIndexOrThrow10);
                        cachedPage.groupName = statement.isNull(colIndexOrThrow11) ? null : statement.getText(colIndexOrThrow11);
                        cachedPage.sizeKey = statement.isNull(colIndexOrThrow12) ? null : statement.getText(colIndexOrThrow12);
                        Number isFolderValue = statement.isNull(colIndexOrThrow13) ? null : Integer.valueOf((int) statement.getLong(colIndexOrThrow13));
                        // isFolder is stored as an integer: any non-zero value becomes true, 0
                        // becomes false, and NULL stays null.
                        cachedPage.locked = isFolderValue != null ? Boolean.valueOf(isFolderValue.intValue() != 0) : null;
                        cachedPage.path = statement.isNull(colIndexOrThrow14) ? null : statement.getText(colIndexOrThrow14);
                        cachedPage.weight = statement.isNull(colIndexOrThrow15) ? null : Integer.valueOf((int) statement.getLong(colIndexOrThrow15));
                        cachedPage.order = statement.isNull(colIndexOrThrow16) ? null : Integer.valueOf((int) statement.getLong(colIndexOrThrow16));
                        cachedPage.iconType = statement.isNull(colIndexOrThrow17) ? null : Integer.valueOf((int) statement.getLong(colIndexOrThrow17));
                        cachedPage.span = statement.isNull(colIndexOrThrow18) ? null : Integer.valueOf((int) statement.getLong(colIndexOrThrow18));
                        arrayList.add(cachedPage);
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the statement on a normal return and also when
                    // reading throws.
                    statement.close();
                }
            case 1:
                Context context = ((ImageRequest) arg).context;
                int resId = this.value;
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
                DrawableRef drawableRef;
                // When no drawable comes back, the ID is logged and null is returned instead of a
                // wrapped reference.
                if (drawable != null) {
                    drawableRef = DrawableConverter.wrap(drawable);
                } else {
                    android.util.Log.w("ResourceTask", "Invalid resource ID: " + resId);
                    drawableRef = null;
                }
                return drawableRef;
            default:
                androidx.compose.runtime.snapshots.Snapshot snapshot = SnapshotUtils.currentSnapshot();
                // With no current snapshot, the read observer is also null, and both nulls are
                // passed on.
                Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
                // Java's argument evaluation order makes makeCurrentNonObservable run first; its
                // result goes straight to restoreNonObservable along with the read observer
                // captured beforehand.
                SnapshotUtils.restoreNonObservable(snapshot, SnapshotUtils.makeCurrentNonObservable(snapshot), observer);
                return Unit.INSTANCE;
        }
    }
}
