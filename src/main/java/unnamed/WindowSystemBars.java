/*
 * Applies bar and visibility requests to a Window by setting and clearing bits in its decor view's
 * system UI visibility and in the window flags, and passes keyboard work to the host wrapper.
 * addSystemUiFlags and removeSystemUiFlags read the current visibility and change only the given
 * bits, so calls stack without undoing each other.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowSystemBars extends InsetsController {
    public final Window window;
    
    public final TaggedWrapper host;

    public WindowSystemBars(Window window, TaggedWrapper wrapper) {
        this.window = window;
        this.host = wrapper;
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void removeSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Keeps every current bit except those in flags; removing 2 from 6 leaves 4.
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }

    @Override
    public final void addBarFlags(int type) {
        // Walks the single bits 1, 2, 4 up to 512 of type; only bits 1, 2 and 8 act, and the rest
        // are ignored.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((type & i) != 0) {
                if (i != 1) {
                    if (i == 2) {
                        addSystemUiFlags(2);
                    } else if (i == 8) {
                        this.host.hideKeyboard();
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
        }
    }

    @Override
    public final boolean isLightStatusBars() {
        // Reads bit 0x2000, which is 8192, the same bit that setEdgeToEdgeStatusBar sets and
        // clears.
        return (this.window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
    }

    @Override
    public final void removeBarFlags(int type) {
        for (int i = 1; i <= 512; i <<= 1) {
            if ((type & i) != 0) {
                if (i != 1) {
                    if (i == 2) {
                        removeSystemUiFlags(2);
                    } else if (i == 8) {
                        this.host.requestFocusAndShow();
                    }
                } else {
                    removeSystemUiFlags(4);
                    // Only removing bit 1 also clears a window flag; adding bit 1 sets none.
                    this.window.clearFlags(1024);
                }
            }
        }
    }

    @Override
    public final void setEdgeToEdgeNavigationBar(boolean isEdgeToEdge) {
        if (isEdgeToEdge) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        removeSystemUiFlags(16);
    }

    @Override
    public final void setEdgeToEdgeStatusBar(boolean isEdgeToEdge) {
        if (isEdgeToEdge) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        removeSystemUiFlags(8192);
    }

    @Override
    public final void setSystemBarsMode(int mode) {
        // Stores the mode on the decor view under a fixed tag key before changing any bits, even
        // for modes other than 0, 1 and 2, which change no bits.
        this.window.getDecorView().setTag(356039078, Integer.valueOf(mode));
        if (mode != 0) {
            if (mode == 1) {
                removeSystemUiFlags(4096);
                addSystemUiFlags(2048);
                return;
            } else if (mode != 2) {
                return;
            } else {
                removeSystemUiFlags(2048);
                addSystemUiFlags(4096);
                return;
            }
        }
        // 6144 is 2048 | 4096, so mode 0 clears both bits that modes 1 and 2 choose between.
        removeSystemUiFlags(6144);
    }
}
