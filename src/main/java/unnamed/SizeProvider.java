/*
 * Sizing contract whose maximum defaults to Float.MAX_VALUE and whose default size packs 48 by 48.
 */
package unnamed;

public interface SizeProvider {
    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    long getMinSize();

    long getPreferredSize();

    float getSpacing();

    default long getDefaultSize() {
        return ChannelCache.packSize(48, 48);
    }
}
