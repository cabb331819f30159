/*
 * A composite draw operation that keeps a list of child operations and a fixed matrix and draws
 * the children in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class DrawableGroup extends DrawOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public DrawableGroup(ArrayList arrayList, Matrix matrix) {
        super();
        this.children = arrayList;
        this.matrix = matrix;
    }

    // Draws every child with this group's own matrix; the passed-in matrix is not used.
    @Override
    public final void draw(Matrix matrix, PaintHolder paintHolder, int i, Canvas canvas) {
        // The size is read once before the loop, so children added while drawing are skipped. Each
        // child must be a DrawOperation or the cast fails.
        ArrayList children = this.children;
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            ((DrawOperation) child).draw(this.matrix, paintHolder, i, canvas);
        }
    }

}
