package unnamed;

import android.content.Context;

public abstract class ImageLoaderFactory {
    /**
     * Builds a new loader on each call, with the image key set to UnitValue.
     */
    public static ImageLoaderHost createImageLoader(Context context) {
        MenuController builder = new MenuController(context, 20);
        ((ExtrasBuilder) builder.secondaryState).values.put(KeyRegistry.imageKey, UnitValue.INSTANCE);
        return builder.buildModule();
    }
}
