/*
 * Holds four shared MutableRef constants, each built with false: an empty value, a 4096 by 4096
 * pixel size, and the two booleans.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final MutableRef DEFAULT_STATE = new MutableRef(EmptyValue.INSTANCE, false);
    public static final MutableRef BUFFER_STATE = new MutableRef(new Size2(new PixelSize(4096), new PixelSize(4096)), false);
    public static final MutableRef FALSE_STATE = new MutableRef(Boolean.FALSE, false);
    public static final MutableRef TRUE_STATE = new MutableRef(Boolean.TRUE, false);
}
