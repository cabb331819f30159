/*
 * Encodes text as a 600-pixel QR bitmap with zxing, compresses it to PNG in memory, and returns it
 * Base64-encoded inside a data: URL, or null when zxing rejects the text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes for the JS bridge ("generatedQrCode"): generate(content) draws content as a QR code
 * (zxing) and gives it as a PNG data: URL a page can show; null when it cannot be encoded.
 */
public final class QrCodes {
    /** Width and height of the image, in pixels. */
    public static final int SIZE = 600;

    private QrCodes() {
    }

    public static String generate(String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module margin instead of zxing's default of 4 leaves more of the 600 pixels for
        // the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // Uses the matrix's own size, which can exceed 600 when the code needs more modules than
        // fit.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Index y * width + x fills row by row, matching the layout createBitmap expects
                // with stride equal to width.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the Base64 on one line, because line breaks inside a data: URL would
        // corrupt it.
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
