/*
 * An immutable pair of a kind number and its activity; whatever a kind means is decided by the
 * code that reads it.
 */
package unnamed;

import android.app.Activity;

/**
 * The activity a result is asked from (kind 12: the permission settings page opened from it).
 */
public final class ActivityResultTask {
    public final int kind;
    public final Activity activity;

    public ActivityResultTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
