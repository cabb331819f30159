/*
 * ImageDecoder calls onHeaderDecoded after the header is read and before any pixels are decoded,
 * so every setter here shapes the decode that follows. The shared sampled flag is written only
 * here and is read by whoever created the listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

import kotlin.jvm.internal.Ref;

/**
 * The animated image decoder's header step (Coil's AnimatedImageDecoder decode block): once the
 * image's size is known, scales it down to the request's size (marking the result sampled), and
 * applies the request's bitmap options (hardware or software allocation, RGB_565 as low-RAM
 * memory policy, colour space, premultiplied alpha).
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final AnimatedDecoder decoder;
    public final Ref.BooleanRef sampled;
    public final int kind;

    public HeaderDecodedListener(AnimatedDecoder decoder, Ref.BooleanRef sampled, int kind) {
        this.decoder = decoder;
        this.sampled = sampled;
        this.kind = kind;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        ImageSource2 options = decoder.getOptions();
        Size size = info.getSize();
        // The minimum of 1 keeps a zero-size header from dividing by zero below.
        int srcWidth = Math.max(size.getWidth(), 1);
        int srcHeight = Math.max(size.getHeight(), 1);
        long target = OptionsResolver.calculateTargetSize(srcWidth, srcHeight, options.size, options.scale,
                (Size2) ImageDecodeOptions.option(options, ComposeDefaults.BUFFER_STATE));
        // calculateTargetSize packs the width into the high 32 bits and the height into the low 32
        // bits of one long.
        int dstWidth = (int) (target >> 32);
        int dstHeight = (int) (target & 4294967295L);
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        // Ordinal 0 fills the target (the larger ratio), otherwise the image fits in it.
        double multiplier = options.scale.ordinal() == 0 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
        // The decoder only ever scales down. With a 4000x3000 source and a 1000x1000 target, fill
        // uses max(0.25, 0.333) and gives 1333x1000, while fit uses 0.25 and gives 1000x750. A
        // multiplier of 1 or more leaves both the size and sampled untouched.
        if (multiplier < 1.0) {
            sampled.element = true;
            imageDecoder.setTargetSize((int) Math.round(multiplier * srcWidth), (int) Math.round(multiplier * srcHeight));
        }
        Bitmap.Config config = (Bitmap.Config) ImageDecodeOptions.option(options, ImageDecodeOptions.CONFIG);
        imageDecoder.setAllocator(ChangeCallbacks.isHardware(config) ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);
        imageDecoder.setMemorySizePolicy(((Boolean) ImageDecodeOptions.option(options, ImageDecodeOptions.PREFER_RGB_565))
                ? ImageDecoder.MEMORY_POLICY_LOW_RAM : ImageDecoder.MEMORY_POLICY_DEFAULT);
        ColorSpace colorSpace = ImageDecodeOptions.getColorSpace(options);
        if (colorSpace != null) {
            imageDecoder.setTargetColorSpace(colorSpace);
        }
        // The decoder is asked for the opposite of the option: PREMULTIPLIED false requires
        // unpremultiplied pixels.
        imageDecoder.setUnpremultipliedRequired(!((Boolean) ImageDecodeOptions.option(options, ImageDecodeOptions.PREMULTIPLIED)));
    }
}
