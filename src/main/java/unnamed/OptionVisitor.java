/*
 * onOptionMatched is called once per option of the source, and each call writes that option into
 * the target's config with the same priority and value.
 */
package unnamed;

/**
 * Visits the options of a camera config (CameraX's Config.OptionMatcher); kind 2 copies each
 * option, with its priority, from source into the target config.
 */
public final class OptionVisitor {
    public final int kind;
    public final CameraUseCaseConfig target;
    public final ReadableOptions source;

    public OptionVisitor(int kind, CameraUseCaseConfig target, ReadableOptions source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /** Handles one option; returns whether visiting goes on. */
    public boolean onOptionMatched(CameraOption option) {
        this.target.config.insertOptionWithPriority(option, this.source.getOptionPriority(option), this.source.retrieveOption(option, null));
        // Returning true every time makes the visit cover all options.
        return true;
    }
}
