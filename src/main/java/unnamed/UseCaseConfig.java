/*
 * Answers every ExtraSettings query by forwarding it to getConfig(), so an implementer only needs
 * to supply the backing config. The typed getters read their options through that same forwarding
 * path.
 */
package unnamed;

import java.util.Set;

/**
 * The config of a camera use case (CameraX's UseCaseConfig on ReadableConfig): a config that reads
 * its options from getConfig(), with the capture type and input format options.
 */
public interface UseCaseConfig extends ExtraSettings {
    CameraOption CAPTURE_TYPE = new CameraOption("camerax.core.useCase.captureType", CaptureType.class, null);

    ExtraSettings getConfig();

    @Override
    default boolean containsOption(CameraOption option) {
        return getConfig().containsOption(option);
    }

    @Override
    default Object retrieveOption(CameraOption option, Object defaultValue) {
        return getConfig().retrieveOption(option, defaultValue);
    }

    @Override
    default PriorityLevel getOptionPriority(CameraOption option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    default Set<CameraOption> listOptions() {
        return getConfig().listOptions();
    }

    default CaptureType getCaptureType() {
        return (CaptureType) retrieveOption(CAPTURE_TYPE);
    }

    /** The image format the use case takes in (ImageInputConfig.getInputFormat). */
    default int getIntegerOption() {
        // Unboxing throws NullPointerException if the option comes back null.
        return (Integer) retrieveOption(OutputOptions.INTEGER_OPTION);
    }

    default int getInputFormat() {
        // Returns the same value as getIntegerOption.
        return getIntegerOption();
    }
}
