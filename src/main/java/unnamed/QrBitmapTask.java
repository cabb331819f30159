/*
 * A deferred task. invoke encodes the stored text with zxing's QRCodeWriter, turns the bit matrix
 * into black and white ARGB pixels, and builds a bitmap from them. It returns null instead of
 * throwing when encoding fails.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The QR code of a text (a page address) as a 1024 x 1024 bitmap (zxing), for the site dialog's
 * QR view (ActionClickListener kind 14); null when the text cannot be encoded.
 */
public final class QrBitmapTask implements Function0 {
    public static final int SIZE = 1024;
    public final String content;

    public QrBitmapTask(String content) {
        this.content = content;
    }

    @Override
    public Object invoke() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text encode correctly; MARGIN 1 keeps a one-module quiet zone in
        // place of zxing's default of 4.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The size is read back from the matrix rather than taken from SIZE, because zxing can
        // make the matrix larger when the code needs more modules than fit.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (3, 2) in a 1024-wide matrix lands at 2 * 1024 + 3 =
                // 2051. Set bits become opaque black and all others opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
