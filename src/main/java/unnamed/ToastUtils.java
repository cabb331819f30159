/*
 * Shows toasts so that at most one started here is on screen: each new toast cancels current and
 * takes its place. show settles duration and gravity from mask on the calling thread. All toast
 * work then happens on the main thread, at once when already there and through the main handler
 * otherwise, so current is only touched on that thread.
 */
package unnamed;

import android.os.Looper;
import android.widget.Toast;

/**
 * The app's toasts: one at a time; current is the toast last shown (cancelled when the next one
 * shows, or by ActionRunnable's default code).
 */
public final class ToastUtils {
    public static Toast current;

    private ToastUtils() {
    }

    /**
     * Shows text (a CharSequence, or a string resource id as an Integer). mask bit 0: duration
     * not given (short), bit 1: gravity not given (the system's).
     */
    public static void show(Object text, Integer duration, Integer gravity, int mask) {
        // For example, mask 3 gives a short toast at the system's gravity, whatever duration and
        // gravity hold.
        int length = (mask & 1) != 0 || duration == null ? Toast.LENGTH_SHORT : duration.intValue();
        Integer place = (mask & 2) != 0 ? null : gravity;
        Runnable showIt = () -> {
            Toast previous = current;
            if (previous != null) {
                previous.cancel();
            }
            Toast toast = text instanceof Integer
                    ? Toast.makeText(AppContext.getApplication(), ((Integer) text).intValue(), length)
                    : Toast.makeText(AppContext.getApplication(), String.valueOf(text), length);
            if (place != null) {
                toast.setGravity(place.intValue(), 0, 0);
            }
            current = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            AppContext.mainHandler.post(showIt);
        }
    }
}
