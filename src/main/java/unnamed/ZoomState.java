/*
 * Exposes a ZoomSource as its configuration and reads an integer option, INTEGER_OPTION, through
 * the retrieveOption lookup.
 */
package unnamed;

public final class ZoomState implements UseCaseConfig, Identifiable, Sized {
    public final ZoomSource source;

    public ZoomState(ZoomSource zoomSource) {
        this.source = zoomSource;
    }

    @Override
    public final ExtraSettings getConfig() {
        return this.source;
    }

    @Override
    public final int getIntegerOption() {
        // The value is unboxed, so if the lookup returns null, a NullPointerException is thrown.
        Integer num = (Integer) retrieveOption(OutputOptions.INTEGER_OPTION);
        return num.intValue();
    }
}
