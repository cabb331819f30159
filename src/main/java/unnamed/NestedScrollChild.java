package unnamed;

public interface NestedScrollChild {
    /**
     * Implementations that do not override this report a fling scale of 0.
     */
    default float getFlingScale() {
        return 0;
    }

    void dispatchScroll(int i, zc2 scrollState, int[] offset, int[] position);
}
