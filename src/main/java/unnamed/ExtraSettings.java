/*
 * Merges camera configs by copying the base into a mutable option set and inserting each extended
 * option at that option's own priority. The result is wrapped as a ZoomSource.
 */
package unnamed;

/**
 * A camera config as use cases pass it around (CameraX's Config); merge lays one config over
 * another.
 */
public interface ExtraSettings extends ReadableOptions {
    /**
     * extended laid over base (CameraX's Config.mergeConfigs): every option of extended replaces
     * base's value unless base holds it at a higher priority. null when both are null.
     */
    static ExtraSettings merge(ExtraSettings extended, ExtraSettings base) {
        if (extended == null && base == null) {
            return null;
        }
        // Copying base leaves the inputs unchanged; a null base starts from empty options, so
        // extended alone is copied whole.
        MutableOptions merged = base != null ? MutableOptions.from(base) : MutableOptions.create();
        if (extended != null) {
            for (CameraOption option : extended.listOptions()) {
                merged.insertOptionWithPriority(option, extended.getOptionPriority(option), extended.retrieveOption(option, null));
            }
        }
        return ZoomSource.from(merged);
    }
}
