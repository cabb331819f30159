/*
 * A minimal loader that holds a context and runs each request at once through its execute, with no
 * queue or cache of its own.
 */
package unnamed;

import android.content.Context;

/**
 * The app's image loader (one per process, see CacheHolder): enqueue starts loading a request into
 * its target.
 */
public final class ImageLoader {
   public final Context context;

   public ImageLoader(Context context) {
      this.context = context;
   }

   public final void enqueue(ImageRequest request) {
      request.execute();
   }
}
