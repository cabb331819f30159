/*
 * Static forwarders to AppendUtil: each method passes its arguments through unchanged, so its
 * behaviour, including what happens on null text or a null handler, is whatever AppendUtil does.
 * The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.content.ClipboardManager;
import android.os.Handler;

/**
 * The same small helpers as AppendUtil, under the name the image-save and copy actions use: a
 * number between a prefix and a suffix, a toast posted on a handler, text put on the clipboard.
 */
public final class UiHelper {
    private UiHelper() {
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return AppendUtil.wrapNumber(value, prefix, suffix);
    }

    public static void showToast(CharSequence message, Handler handler) {
        AppendUtil.showToast(message, handler);
    }

    public static void copyToClipboard(CharSequence text, ClipboardManager clipboard) {
        AppendUtil.copyToClipboard(text, clipboard);
    }
}
