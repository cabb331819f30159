package unnamed;

/**
 * Another name of the Path copy (PathShape): the path an AnimatorWrapper (Outline.Generic) holds.
 */
public interface AnimatorSource extends PathShape {
}
