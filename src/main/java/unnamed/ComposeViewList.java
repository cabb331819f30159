/*
 * Keeps a process-wide, growable array of views guarded by the instance's monitor. add and remove
 * are synchronized, so outside readers of content and size must lock INSTANCE too. invalidate
 * makes a view measure and draw again.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

/**
 * The Compose views alive in the process, as ActionRunnable (case 0, a system-property change of
 * "show layout bounds") walks them: content[0..size) holds the views; lock on the list while
 * reading. systemPropertiesClass is android.os.SystemProperties (null when it cannot be loaded).
 */
public final class ComposeViewList {
    public static final ComposeViewList INSTANCE = new ComposeViewList();
    public static final Class systemPropertiesClass = loadSystemProperties();

    public Object[] content = new Object[16];
    public int size;

    public synchronized void add(View view) {
        if (this.size == this.content.length) {
            // Capacity doubles when the array is full, so the 17th view grows it from 16 to 32
            // slots.
            this.content = Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = view;
    }

    public synchronized void remove(View view) {
        for (int i = 0; i < this.size; i++) {
            if (this.content[i] == view) {
                // Only the first match is removed: later entries shift left by one and the freed
                // last slot is nulled. A view that is not in the list changes nothing.
                System.arraycopy(this.content, i + 1, this.content, i, this.size - i - 1);
                this.content[--this.size] = null;
                return;
            }
        }
    }

    /** Redraws and re-lays out a Compose view whose layout-bounds flag changed. */
    public static void invalidate(View view) {
        view.requestLayout();
        view.invalidate();
    }

    private static Class loadSystemProperties() {
        try {
            // Any failure, including a linkage error, leaves the class null instead of failing
            // class initialization.
            return Class.forName("android.os.SystemProperties");
        } catch (Throwable e) {
            return null;
        }
    }
}
