/*
 * Holds one text key together with its config value.
 */
package unnamed;

public final class ConfigPair {
    public final TextNode first;
    public final ConfigValue second;

    public ConfigPair(TextNode key, ConfigValue value) {
        first = key;
        second = value;
    }
}
