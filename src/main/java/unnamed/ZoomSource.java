/*
 * Holds camera options in a TreeMap ordered by MutableOptions.ID_ORDER, each option mapping
 * priority levels to values, and answers the ReadableOptions queries from it. from copies another
 * config into a new ZoomSource, keeping for each option only its winning priority and value; a
 * ZoomSource argument is returned as is. EMPTY is a shared instance with no options.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * An unchangeable camera config (CameraX's OptionsBundle): options sorted by id, each with its
 * value by priority.
 */
public class ZoomSource implements ExtraSettings {
    public static final ZoomSource EMPTY = new ZoomSource(new TreeMap<>(MutableOptions.ID_ORDER));

    public final TreeMap<CameraOption, Map<PriorityLevel, Object>> options;

    public ZoomSource(TreeMap<CameraOption, Map<PriorityLevel, Object>> options) {
        this.options = options;
    }

    /** A copy of config (config itself when it is already unchangeable). */
    public static ZoomSource from(ReadableOptions config) {
        // An exact class check, so a subclass of ZoomSource is copied rather than returned.
        if (config.getClass() == ZoomSource.class) {
            return (ZoomSource) config;
        }
        TreeMap<CameraOption, Map<PriorityLevel, Object>> copy = new TreeMap<>(MutableOptions.ID_ORDER);
        for (CameraOption option : config.listOptions()) {
            // Each entry is a one-entry map from the source's winning priority to the value the
            // source returns. The source's lower priorities are dropped.
            copy.put(option, Collections.singletonMap(config.getOptionPriority(option), config.retrieveOption(option, null)));
        }
        return new ZoomSource(copy);
    }

    public static ZoomSource copyOf(ReadableOptions config) {
        return from(config);
    }

    public static ZoomSource fromOptions(ReadableOptions config) {
        return from(config);
    }

    @Override
    public boolean containsOption(CameraOption option) {
        return this.options.containsKey(option);
    }

    @Override
    public Object retrieveOption(CameraOption option, Object defaultValue) {
        Map<PriorityLevel, Object> values = this.options.get(option);
        // The option is looked up before getOptionPriority is called, so a missing option returns
        // the default instead of throwing.
        if (values == null) {
            return defaultValue;
        }
        // Reads the value under the winning priority; an option mapped to several priorities
        // yields only that one value.
        return values.get(getOptionPriority(option));
    }

    @Override
    public PriorityLevel getOptionPriority(CameraOption option) {
        Map<PriorityLevel, Object> values = this.options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        PriorityLevel highest = null;
        for (PriorityLevel priority : values.keySet()) {
            // The lower ordinal wins. With priorities at ordinals 1 and 3, the one at ordinal 1 is
            // returned, so PriorityLevel's declaration order decides which value is read.
            if (highest == null || priority.ordinal() < highest.ordinal()) {
                highest = priority;
            }
        }
        return highest;
    }

    @Override
    public Set<CameraOption> listOptions() {
        // A read-only view of the live key set in ID_ORDER, so changes to options show through it.
        return Collections.unmodifiableSet(this.options.keySet());
    }
}
