package unnamed;

import android.database.Cursor;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers the program calls under this name: Room's cursor column lookup, material's corner
 * treatment for a corner family, and list building.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The index of column in cursor; throws IllegalArgumentException when it is missing (Room's CursorUtil). */
    public static int getColumnIndexOrThrow(Cursor cursor, String column) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /** The index of column in cursor, or -1 (Room's CursorUtil). */
    public static int getColumnIndex(Cursor cursor, String column) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, column);
    }

    /** The corner treatment of a corner family (MaterialShapeUtils): 1 cut, anything else rounded. */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /** A new ArrayList holding items in order. */
    public static ArrayList toArrayList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** A list of the given items. */
    public static List asList(Object... items) {
        return Arrays.asList(items);
    }
}
