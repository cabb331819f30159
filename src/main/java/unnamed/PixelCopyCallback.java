/*
 * Finishes a PixelCopy capture by handing the dispatcher a bitmap of the stored width and height.
 * On success that is the captured image scaled to that size; otherwise it is a blank ARGB_8888
 * bitmap. The capture bitmap is recycled on both paths, so it must not be used afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {

    public final Bitmap bitmap;

    public final int width;

    public final int height;

    public final WebActionDispatcher callback;

    public PixelCopyCallback(Bitmap bitmap, int width, int height, WebActionDispatcher webActionDispatcher) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.callback = webActionDispatcher;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        Bitmap bitmap = this.bitmap;
        WebActionDispatcher webActionDispatcher = this.callback;
        // 0 is PixelCopy.SUCCESS; any other code takes the blank-bitmap path.
        if (result == 0) {
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, this.width, this.height, true);
            bitmap.recycle();
            webActionDispatcher.invoke(createScaledBitmap);
            return;
        }
        bitmap.recycle();
        Bitmap createBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        webActionDispatcher.invoke(createBitmap);
    }
}
