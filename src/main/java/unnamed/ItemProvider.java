package unnamed;

/**
 * The item provider of a lazy layout whose items a prefetch composes (PrefetchState.itemProvider):
 * Compose's LazyLayoutItemProvider (itemCount, Item(index, key), getKey, getContentType, getIndex).
 */
public interface ItemProvider extends androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider {
}
