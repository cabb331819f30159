/*
 * Pairs two mappers; fromVector is meant to undo toVector, so a value survives the trip through
 * its vector.
 */
package unnamed;

/**
 * Converts an animated value to its AnimationVector and back (Compose's TwoWayConverter).
 */
public final class StatementSpec {
    public final Mapper toVector;
    public final Mapper fromVector;

    public StatementSpec(Mapper toVector, Mapper fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
