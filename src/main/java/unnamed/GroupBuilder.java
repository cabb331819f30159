/*
 * Children added through insertChild get this group's invalidate as their listener, so a change
 * anywhere in the tree calls invalidate up through each parent until it reaches the root's
 * listener. Both dirty flags start true, so the first draw builds the matrix and the clip path.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The drawable form of a vector group (Compose's GroupComponent): the group's properties, dirty
 * flags for its matrix and clip path, and its children. Changing a property calls invalidate(),
 * which tells the listener (the parent or the painter) that it must redraw.
 */
public final class GroupBuilder {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX;
    public float translateY;
    public Object clipPathData;
    public boolean matrixDirty = true;
    public boolean clipPathDirty = true;
    public final ArrayList children = new ArrayList();
    public Runnable invalidateListener;

    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.run();
        }
    }

    /** Puts child at index (appended when index is past the end) and redraws. */
    public void insertChild(int index, Object child) {
        // An index equal to or past the size appends; a negative index makes ArrayList throw
        // IndexOutOfBoundsException.
        if (index < children.size()) {
            children.add(index, child);
        } else {
            children.add(child);
        }
        // Only GroupBuilder and PathBuilder children are wired up; a child of any other type gets
        // no listener.
        if (child instanceof GroupBuilder) {
            ((GroupBuilder) child).invalidateListener = this::invalidate;
        } else if (child instanceof PathBuilder) {
            ((PathBuilder) child).invalidateListener = this::invalidate;
        }
        invalidate();
    }
}
