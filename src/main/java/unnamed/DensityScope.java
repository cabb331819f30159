package unnamed;

public interface DensityScope {
    /**
     * The size is packed into one long.
     */
    long getPackedSize();

    Density getDensity();

    TextDirection getLayoutDirection();
}
