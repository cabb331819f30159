package unnamed;

/**
 * Every method here always throws and never returns normally. The Void variant lets a call stand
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
}
