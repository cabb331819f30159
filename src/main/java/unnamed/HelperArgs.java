/*
 * An immutable bundle set once in the constructor and only read afterwards; nothing is checked, so
 * a null context or name reaches whoever builds the helper.
 */
package unnamed;

import android.content.Context;

/**
 * What a database open helper is made from (Room's SupportSQLiteOpenHelper.Configuration): the
 * context, the database file name, the open callback holder and whether write-ahead logging is on.
 */
public final class HelperArgs {
    public final Context context;
    public final String name;
    public final ContentHolder holder;
    public final boolean writeAheadLogging;

    public HelperArgs(Context context, String name, ContentHolder holder, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.holder = holder;
        this.writeAheadLogging = writeAheadLogging;
    }
}
