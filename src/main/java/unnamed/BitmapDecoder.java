/*
 * Turns an in-memory image value into a fetch result, with the path fixed by the kind given at
 * construction. Kind 0 wraps a Bitmap as a drawable image. Kind 1 copies a byte array into a
 * buffer and opens it as a source. Kind 2 streams a ByteBuffer as a source with its own metadata.
 * Any other kind treats the data as a Drawable. Every path reports the data source as MEMORY, and
 * the config supplies the context for resources, the source options and the target size.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class BitmapDecoder implements Fetcher {
   public final int kind;
   public final Object data;
   public final ImageSource2 config;

   public BitmapDecoder(Object data, ImageSource2 config, int kind) {
      this.kind = kind;
      this.data = data;
      this.config = config;
   }

   @Override
   public final Object produce(qj0 continuation) {
      DataSource source = DataSource.MEMORY;
      // The kind must match the runtime type of data; a mismatch throws ClassCastException at the
      // cast in that case.
      switch(this.kind) {
         case 0: {
            Bitmap bitmap = (Bitmap)this.data;
            Resources resources = this.config.context.getResources();
            DrawableRef image = BuiltinSerializers.wrapDrawable(new BitmapDrawable(resources, bitmap));
            return new ImageFetchResult(image, false, source);
         }
         case 1: {
            Buffer2 buffer = new Buffer2();
            byte[] bytes = (byte[])this.data;
            // Throws NullPointerException before anything is written if the data is null.
            bytes.getClass();
            buffer.write(bytes.length, bytes);
            FileHandle handle = BaseRecord.open(buffer, this.config.sourceOptions);
            return new SourceFetchResult(handle, null, source);
         }
         case 2: {
            ByteBuffer sourceBuffer = (ByteBuffer)this.data;
            BufferedStream stream = new BufferedStream(new ByteBufferSource(sourceBuffer));
            // The ByteBuffer is both read through the stream and described by its own metadata
            // object.
            FileHandle handle = new FileHandle(stream, this.config.sourceOptions, new ByteBufferMetadata(sourceBuffer));
            return new SourceFetchResult(handle, null, source);
         }
         default: {
            Drawable drawable = (Drawable)this.data;
            Bitmap.Config[] configs = BitmapConfigHolder.configs;
            // Vector drawables are rasterized to a bitmap first
            boolean converted = drawable instanceof VectorDrawable || drawable instanceof AnimatedVectorCompat;
            if (converted) {
               // Passes whether the config's scale mode is INEXACT, together with the requested
               // width and height, to the rasterizing call.
               boolean allowInexactSize = this.config.scale == ScaleMode.INEXACT;
               Bitmap bitmap = CursorUtil.drawToBitmap(drawable, ImageDecodeOptions.from(this.config), this.config.width, this.config.height, allowInexactSize);
               Resources resources = this.config.context.getResources();
               drawable = new BitmapDrawable(resources, bitmap);
            }

            DrawableRef image = BuiltinSerializers.wrapDrawable(drawable);
            // The second argument is true only when a vector drawable was rasterized above; a
            // plain drawable is wrapped as it is.
            return new ImageFetchResult(image, converted, source);
         }
      }
   }
}
