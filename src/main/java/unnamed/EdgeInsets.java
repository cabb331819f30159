/*
 * Immutable four-sided integer inset value, with side-by-side max and min combination and
 * conversion to and from the platform Insets type. Every factory path goes through of, which hands
 * back the shared ZERO object when all sides are zero. Results of max, min, intersection and
 * fromPlatform may therefore be that shared instance.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value per side; for (10,0,5,0) and (4,3,8,0) it gives (10,3,8,0).
     */
    public static EdgeInsets max(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        return of(Math.max(edgeInsets.left, edgeInsets2.left), Math.max(edgeInsets.top, edgeInsets2.top), Math.max(edgeInsets.right, edgeInsets2.right), Math.max(edgeInsets.bottom, edgeInsets2.bottom));
    }

    /**
     * Takes the smaller value per side; the same inputs give (4,0,5,0).
     */
    public static EdgeInsets min(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        return of(Math.min(edgeInsets.left, edgeInsets2.left), Math.min(edgeInsets.top, edgeInsets2.top), Math.min(edgeInsets.right, edgeInsets2.right), Math.min(edgeInsets.bottom, edgeInsets2.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO : new EdgeInsets(left, top, right, bottom);
    }

    /** The part both insets cover: side by side the smaller value (system bars within the tappable area). */
    public static EdgeInsets intersection(androidx.core.graphics.Insets a, androidx.core.graphics.Insets b) {
        // Takes androidx Insets, unlike fromPlatform, which takes android.graphics.Insets.
        return of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    public static EdgeInsets fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, then compares all four sides.
        if (obj != null && EdgeInsets.class == obj.getClass()) {
            EdgeInsets edgeInsets = (EdgeInsets) obj;
            if (this.bottom != edgeInsets.bottom) {
                return false;
            }
            if (this.left != edgeInsets.left) {
                return false;
            }
            if (this.right != edgeInsets.right) {
                return false;
            }
            return this.top == edgeInsets.top;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the sides in left, top, right, bottom order with factor 31; (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=");
        return AppendUtil.appendAndBuild(builder, this.bottom, '}');
    }
}
