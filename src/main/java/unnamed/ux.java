package unnamed;

/**
 * Layout-coordinate helpers under their short code: w(coordinates) = findRootCoordinates.
 */
public final class ux {
    private ux() {
    }

    public static LayoutCoordinatesRef w(LayoutCoordinatesRef coordinates) {
        return coordinates.root();
    }
}
