/*
 * Base node for one path of a vector image, holding the path's command array, its name and its
 * paint attributes. setPathData updates the existing commands in place when the new data has the
 * same shape; otherwise it replaces the array with new PathCommand objects built from the incoming
 * ones. The copy constructor takes only the name and the commands.
 */
package unnamed;

public abstract class VectorPath extends BasePathNode {
    /**
     * Stays null until setPathData or the copy constructor sets it.
     */
    public PathCommand[] pathData = null;
    public int flags;
    public String pathName;
    // The paint of the path as Compose's VectorPath has it (ViewUtils.copyVectorGroups copies them
    // into a PathBuilder): fill type (1 even-odd, else non-zero), fill and stroke brushes and
    // alphas, stroke width, cap, join and miter limit, and the trim range.
    public int fillType;
    public Object fillColor;
    public float fillAlpha = 1.0f;
    public Object strokeColor;
    public float strokeAlpha = 1.0f;
    public float strokeWidth;
    public Object strokeLineCap;
    public Object strokeLineJoin;
    public float strokeMiterLimit = 4.0f;
    public float trimStart;
    public float trimEnd = 1.0f;
    public float trimOffset;

    public PathCommand[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathCommand[] newPathData) {
        PathCommand[] current = this.pathData;
        sameStructure: {
            // The shape matches only when both arrays exist, have the same length, and each pair
            // of commands has the same type and parameter count. For example, [M(2), L(2)] against
            // [M(2), C(6)] fails at index 1 and falls through to replacement.
            if (current != null && newPathData != null && current.length == newPathData.length) {
                for (int i = 0; i < current.length; i++) {
                    PathCommand node = current[i];
                    PathCommand other = newPathData[i];
                    if (node.type != other.type || node.params.length != other.params.length) {
                        break sameStructure;
                    }
                }
                // Same command layout: update the existing nodes in place
                PathCommand[] pathDataToUpdate = this.pathData;
                for (int i = 0; i < newPathData.length; i++) {
                    // Updating in place keeps the existing PathCommand objects and their params
                    // arrays, so anything holding them sees the new values. Copying the params is
                    // in bounds because the check required equal counts.
                    pathDataToUpdate[i].type = newPathData[i].type;
                    int i2 = 0;
                    while (true) {
                        float[] fArr = newPathData[i].params;
                        if (i2 >= fArr.length) {
                            break;
                        }
                        pathDataToUpdate[i].params[i2] = fArr[i2];
                        i2++;
                    }
                }
                return;
            }
        }
        // A null newPathData throws NullPointerException here.
        PathCommand[] copy = new PathCommand[newPathData.length];
        for (int i = 0; i < newPathData.length; i++) {
            copy[i] = new PathCommand(newPathData[i]);
        }
        this.pathData = copy;
    }

    public VectorPath(VectorPath other) {
        // The paint fields are not copied and keep their initial values: fill and stroke alpha 1,
        // miter limit 4, trim end 1, and zero or null for the rest. other.pathData must be
        // non-null.
        this.flags = 0;
        this.pathName = other.pathName;
        PathCommand[] source = other.pathData;
        PathCommand[] copy = new PathCommand[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathCommand(source[i]);
        }
        this.pathData = copy;
    }

    public VectorPath() {
        this.flags = 0;
    }
}
