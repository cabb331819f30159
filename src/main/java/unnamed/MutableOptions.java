/*
 * Stores each camera option in a TreeMap ordered by option id and maps it to an EnumMap from
 * priority to value, so one option can hold one value per priority. from copies a readable config
 * through the same insert path, and every insert ends in insertOptionWithPriority.
 */
package unnamed;

import java.util.Comparator;
import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A camera config that can be changed (CameraX's MutableOptionsBundle). Options inserted without
 * a priority are OPTIONAL; a value at one priority keeps the values at the others.
 */
public class MutableOptions extends ZoomSource implements MutableConfig {
    /**
     * Two distinct CameraOption objects with equal optionId are the same TreeMap key.
     */
    public static final Comparator<CameraOption> ID_ORDER = (a, b) -> a.optionId.compareTo(b.optionId);

    public MutableOptions(TreeMap<CameraOption, Map<PriorityLevel, Object>> options) {
        super(options);
    }

    public static MutableOptions create() {
        return new MutableOptions(new TreeMap<>(ID_ORDER));
    }

    /** A changeable copy of config. */
    public static MutableOptions from(ReadableOptions config) {
        MutableOptions copy = create();
        // A null config gives an empty option set.
        if (config != null) {
            for (CameraOption option : config.listOptions()) {
                copy.insertOptionWithPriority(option, config.getOptionPriority(option), config.retrieveOption(option, null));
            }
        }
        return copy;
    }

    @Override
    public void insertOption(CameraOption option, Object value) {
        insertOptionWithPriority(option, PriorityLevel.OPTIONAL, value);
    }

    /** Sets an option at OPTIONAL priority (the program's name for insertOption). */
    public void setCaptureOption(CameraOption option, Object value) {
        insertOption(option, value);
    }

    @Override
    public void insertOptionWithPriority(CameraOption option, PriorityLevel priority, Object value) {
        Map<PriorityLevel, Object> values = this.options.get(option);
        if (values == null) {
            values = new EnumMap<>(PriorityLevel.class);
            this.options.put(option, values);
        } else if (!(values instanceof EnumMap)) {
            values = new EnumMap<>(values);
            this.options.put(option, values);
        }
        // The same priority replaces the value: OPTIONAL 1 and then OPTIONAL 2 leaves 2. A
        // different priority adds an entry beside it.
        values.put(priority, value);
    }

    public Object removeOption(CameraOption option) {
        // Drops the option at every priority and returns its priority map, or null if it was
        // absent.
        return this.options.remove(option);
    }
}
