package unnamed;

public interface Producer {
    /**
     * Single method; implementations build their value from the given source.
     */
    Object provide(androidx.compose.runtime.internal.a source);
}
