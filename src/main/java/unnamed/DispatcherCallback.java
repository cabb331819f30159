/*
 * A dialog button callback that hands a lazily made bitmap to a background save task on the IO
 * dispatcher.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Dialog button callbacks (dialog, which) on a lazily made image (image: a kotlin.Lazy of a
 * Bitmap), by kind: 2 saves the image to the pictures album (TaskRunner kind 13, off the main
 * thread).
 */
public final class DispatcherCallback implements Function2 {
    public final Lazy image;
    public final int kind;

    public DispatcherCallback(Lazy image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // getValue runs on the thread that calls invoke, so the bitmap is created then if it is
        // not made yet; only the save goes to IO. Both arguments are ignored.
        StringUtils.launch(Dispatchers.getIO(), new TaskRunner(13, null, null, this.image.getValue()));
        return Unit.INSTANCE;
    }
}
