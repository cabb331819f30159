/*
 * Abstract source that reports a format and a long position and accepts a sink; DEFAULT_FLAGS is
 * always 0.
 */
package unnamed;

public abstract class ProgressSource {
    public static final int DEFAULT_FLAGS;

    static {
        SourceDefaults.INSTANCE.getClass();
        DEFAULT_FLAGS = 0;
    }

    public abstract Format getFormat();

    public abstract long getPosition();

    public abstract void setSink(Sink sink);
}
