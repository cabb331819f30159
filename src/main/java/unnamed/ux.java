package unnamed;

/**
 * Layout-coordinate helpers under their short code: w(coordinates) = findRootCoordinates.
 */
public final class ux {
    private ux() {
    }

    public static q12 w(q12 coordinates) {
        return coordinates.root();
    }
}
