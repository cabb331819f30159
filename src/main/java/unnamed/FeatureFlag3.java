/*
 * Immutable description of a flag made of its name, its default boolean and its scope; toString
 * shows only the name.
 */
package unnamed;

/**
 * A named key whose value a receiver can set (ResultCallback2.onResult(key, value)), with the
 * value it has by default and the scope it belongs to.
 */
public final class FeatureFlag3 {
    public final String name;
    public final boolean defaultValue;
    public final FlagScope scope;

    public FeatureFlag3(String name, boolean defaultValue, FlagScope scope) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.scope = scope;
    }

    @Override
    public String toString() {
        // For example, a flag named dark_mode prints as FeatureFlag: dark_mode.
        return "FeatureFlag: " + name;
    }
}
