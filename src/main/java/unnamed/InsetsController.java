/*
 * Splits the public bar API from the per-version work. Each final method (hide, show,
 * setSystemBarsBehavior, setLightStatusBars, setLightNavigationBars) forwards to exactly one
 * abstract method that the version-specific subclass implements. Callers therefore use one API
 * whatever the platform level.
 */
package unnamed;

/**
 * Controls a window's system bars, one implementation per API range (as androidx.core's
 * WindowInsetsControllerCompat does): WindowSystemBars below 30, InsetsControllerV30,
 * InsetsControllerV35. Type bits are those of WindowInsetsCompat.Type (1 status bars, 2
 * navigation bars, 8 the keyboard).
 */
public abstract class InsetsController {
    /** Hides the bars of the given types. */
    public abstract void addBarFlags(int types);

    /** Shows the bars of the given types. */
    public abstract void removeBarFlags(int types);

    /** Whether the status bar draws dark icons for a light background. */
    public abstract boolean isLightStatusBars();

    /** Dark (light = true) or light status bar icons. */
    public abstract void setEdgeToEdgeStatusBar(boolean light);

    /** Dark (light = true) or light navigation bar icons. */
    public abstract void setEdgeToEdgeNavigationBar(boolean light);

    /** How hidden bars come back (WindowInsetsControllerCompat's BEHAVIOR_* values). */
    public abstract void setSystemBarsMode(int behavior);

    public final void hide(int types) {
        // hide maps to addBarFlags and show maps to removeBarFlags. For example, hide(1 | 2) hands
        // 3 to the subclass, which hides both the status and navigation bars.
        addBarFlags(types);
    }

    public final void show(int types) {
        removeBarFlags(types);
    }

    public final void setSystemBarsBehavior(int behavior) {
        setSystemBarsMode(behavior);
    }

    public final void setLightStatusBars(boolean light) {
        setEdgeToEdgeStatusBar(light);
    }

    public final void setLightNavigationBars(boolean light) {
        setEdgeToEdgeNavigationBar(light);
    }
}
