/*
 * Holds a group's name and transform with identity defaults: scale 1, and rotation, pivot and
 * translation 0, so a fresh group draws its children unchanged; clipPathData starts null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector image (Compose's VectorGroup): its name, its transform (rotation in degrees
 * around the pivot, scale, translation), the clip path data and its child nodes in drawing order.
 */
public class VectorGroup implements VectorNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX;
    public float translateY;
    public Object clipPathData;
    public final List children = new ArrayList();
}
