/*
 * A stateless forwarder: launchActivity passes its context and class unchanged to
 * EntityInserter.launchActivity.
 */
package unnamed;

import android.content.Context;

import kotlin.reflect.KClass;

/** Starts an activity by its class (the same as EntityInserter.launchActivity). */
public final class ActivityRouter {
    private ActivityRouter() {
    }

    public static void launchActivity(Context context, KClass type) {
        EntityInserter.launchActivity(context, type);
    }
}
