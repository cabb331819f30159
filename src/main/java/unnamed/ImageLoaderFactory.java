package unnamed;
import kotlin.Unit;

import android.content.Context;

public abstract class ImageLoaderFactory {
    /**
     * Builds a new loader on each call, with the image key set to Unit.
     */
    public static ImageLoaderHost createImageLoader(Context context) {
        MenuController builder = new MenuController(context, 20);
        ((ExtrasBuilder) builder.secondaryState).map.put(KeyRegistry.imageKey, Unit.INSTANCE);
        return builder.buildModule();
    }
}
