/*
 * A process-wide Quirks list, created empty at class load. A lookup scans for the first quirk that
 * is an instance of the requested class, so with the empty list every get returns null and every
 * contains returns false.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera quirks of this device (CameraX DeviceQuirks) for the plain camera stand-in: quirks
 * lists those that apply; the stand-in knows of none, so get gives null for every kind.
 */
public final class QuirkRegistry {
    public static final Quirks quirks = new Quirks(new ArrayList<>());

    private QuirkRegistry() {
    }

    /** A list of quirks (CameraX Quirks): get(kind) is the first of that kind, or null. */
    public static final class Quirks {
        private final List<Quirk> all;

        public Quirks(List<Quirk> all) {
            this.all = all;
        }

        public Quirk get(Class kind) {
            for (Quirk quirk : all) {
                // isInstance also matches subclasses, so asking for a base quirk class returns the
                // first entry of any subclass.
                if (kind.isInstance(quirk)) {
                    return quirk;
                }
            }
            return null;
        }

        public boolean contains(Class kind) {
            return get(kind) != null;
        }
    }
}
