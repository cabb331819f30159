package unnamed;

/**
 * The receiver of a cached draw block (Compose's CacheDrawScope): blocks that get it return what
 * to draw.
 */
public interface ScopeMarker {
}
