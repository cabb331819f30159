package unnamed;

/**
 * The throw helpers here never return normally (report only logs). The Void variant lets a call stand
 * where a value is expected.
 */
public abstract class Logger
{
    public static final void throwIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    public static final void throwIllegalState(final String s) {
        throw new IllegalStateException(s);
    }
    
    public static final Void throwIllegalStateAsVoid(final String s) {
        throw new IllegalStateException(s);
    }
    
    public static final void throwIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }

    /** A failed requirement (Compose's require in the velocity tracker): IllegalArgumentException. */
    public static final void reportError(final String s) {
        throw new IllegalArgumentException(s);
    }

    /** CameraX's debug log of a quirk being loaded: a debug line in logcat. */
    public static final void report() {
        android.util.Log.d("CameraX", "Quirk loaded");
    }
}
