/*
 * Abstract ContextWrapper created with a null base context, plus a static check that reads a
 * context's resources when they are not WrappedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceGuard extends ContextWrapper {
    public static final Object EMPTY_TAG = null;

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int level = ResourceConfig.level;
        }
    }

    protected ResourceGuard() {
        super(null);
    }
}
