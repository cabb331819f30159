/*
 * A static wrapper over zxing-lite's CodeUtils.parseCode; INSTANCE exists, but decode is static
 * and needs no instance.
 */
package unnamed;

import android.graphics.Bitmap;

import com.king.zxing.util.CodeUtils;

/** Decodes a barcode or QR code in a picture (zxing-lite's CodeUtils). */
public final class QrDecoder {
    public static final QrDecoder INSTANCE = new QrDecoder();

    private QrDecoder() {
    }

    /** The text of the code found in the bitmap, or null when there is none. */
    public static String decode(Bitmap bitmap) {
        // Decodes synchronously on the caller's thread.
        return CodeUtils.parseCode(bitmap);
    }
}
