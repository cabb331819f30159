/*
 * One path-data command: a letter plus its numbers, both mutable. The copy constructor gives a
 * deep copy.
 */
package unnamed;

/**
 * One command of SVG path data (PathParser's PathDataNode): the command letter and its numbers.
 */
public final class PathCommand {
    public char type;
    public float[] params;

    public PathCommand(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy with its own params array. */
    public PathCommand(PathCommand other) {
        this.type = other.type;
        // Clones the array, so editing the copy's numbers leaves the source command unchanged.
        this.params = other.params.clone();
    }
}
