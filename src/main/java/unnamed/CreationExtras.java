/*
 * Wraps an insertion-ordered map of extras; equality passes both maps to StringUtils.areEqual,
 * hashing uses the map's own hash, and toString prints the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    /**
     * Public and mutable, so changing its entries changes later equals and hashCode results.
     */
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            return StringUtils.areEqual(this.extras, ((CreationExtras) obj).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
