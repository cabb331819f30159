package unnamed;

/**
 * A value a merged callback (NodeCollector's default kind) hands to the StringHolder it fills;
 * its type only matters to whoever reads the holder.
 */
public interface JsonEntry {
}
