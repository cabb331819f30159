/*
 * Lists a setting's fixed choices and maps a stored value back to one of them, falling back to the
 * default choice.
 */
package unnamed;

import java.util.List;

/**
 * The choices of a setting with a fixed set of choices (DownloaderRegistry, OrientationOptions,
 * PageTransitions). An implementation lists them under one of the names values(), getOptions() or
 * getAll() (each of the three defaults to the next) and names its default; a stored value is
 * turned back into its choice by get/getOption/fromValue, which give the default for an unknown
 * value.
 */
public interface EnumProvider {
    ResultValue getDefault();

    /**
     * The three list defaults only forward to one another, so an implementation must override at
     * least one of them.
     */
    default List values() {
        return getOptions();
    }

    default List getOptions() {
        return getAll();
    }

    default List getAll() {
        return values();
    }

    /**
     * Scans values() in order and returns the first choice whose value equals the given one; a
     * null or unmatched value gives getDefault().
     */
    default ResultValue getOption(Object value) {
        for (Object option : values()) {
            if (((ResultValue) option).value.equals(value)) {
                return (ResultValue) option;
            }
        }
        return getDefault();
    }

    default ResultValue get(Object value) {
        return getOption(value);
    }

    default ResultValue fromValue(Object value) {
        return getOption(value);
    }
}
