/*
 * A single shared slot, null until something assigns it. Being volatile, a value written by one
 * thread is seen by reads on other threads.
 */
package unnamed;

/**
 * The camera preview view's device quirks, loaded from the quirk settings (ImageQuirkCollector
 * kind 4).
 */
public final class SurfaceQuirks {
    public static volatile ComponentList quirks;

    private SurfaceQuirks() {
    }
}
