/*
 * Wraps a configuration object so it can be compared, hashed and printed through its contents;
 * wrap picks a BookmarkFuture holder on API 31 and later and a plain InputConfigHolder before
 * that.
 */
package unnamed;

import android.os.Build;

public final class ObjectHolderCompat {
    public final InputConfigHolder impl;

    public ObjectHolderCompat(InputConfigHolder impl) {
        this.impl = impl;
    }

    public static ObjectHolderCompat wrap(Object config) {
        // A null config gives a null wrapper, not a wrapper around null.
        if (config == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return new ObjectHolderCompat(new BookmarkFuture(config));
        }
        return new ObjectHolderCompat(new InputConfigHolder(config));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectHolderCompat)) {
            return false;
        }
        InputConfigHolder other = ((ObjectHolderCompat) obj).impl;
        // Equality is left to the holder, while hashCode and toString read the wrapped inputConfig
        // directly.
        return this.impl.equals(other);
    }

    @Override
    public final int hashCode() {
        return impl.inputConfig.hashCode();
    }

    @Override
    public final String toString() {
        return impl.inputConfig.toString();
    }
}
