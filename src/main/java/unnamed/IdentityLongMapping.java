/*
 * Passes all three constructor arguments to LongMappingBase; map(42) returns 42.
 */
package unnamed;

// Mapping that returns each value unchanged.
public final class IdentityLongMapping extends LongMappingBase {
    @Override
    public final long map(long key) {
        return key;
    }

    public IdentityLongMapping(LongCodec keys, LongCodec values, int values2) {
        super(keys, values, values2);
    }
}
