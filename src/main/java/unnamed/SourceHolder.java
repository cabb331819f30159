/*
 * Keeps one lazy layout item content factory in a final field, set once by the constructor and
 * never replaced.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

/** A lazy layout's item content factory (the real LazyLayoutItemContentFactory, final, held here). */
public final class SourceHolder {
    public final LazyLayoutItemContentFactory factory;

    public SourceHolder(LazyLayoutItemContentFactory factory) {
        this.factory = factory;
    }
}
