/*
 * Exposes two WrappedFlow2 values, built once when the class is initialized: one over
 * PrimaryPresetSource.INSTANCE and one over SecondaryPresetSource.INSTANCE.
 */
package unnamed;

public abstract class RendererPresets {
    public final static WrappedFlow2 primaryPreset;
    public final static WrappedFlow2 secondaryPreset;

    static {
        primaryPreset = new WrappedFlow2(PrimaryPresetSource.INSTANCE);
        secondaryPreset = new WrappedFlow2(SecondaryPresetSource.INSTANCE);
    }
}
