/*
 * Reads and writes one float View property chosen by n: 0 is alpha, 1 scaleX, 2 scaleY, 3
 * rotation, 4 rotationX, and any other value rotationY. F gets the property and b0 sets it using
 * the same mapping, so an instance always reads and writes the same property. Passing an object
 * that is not a View throws ClassCastException at the cast.
 */
package unnamed;

import android.view.View;

public final class fy0 extends ux {
    public final int n;

    public fy0(int property) {
        this.n = property;
    }

    @Override
    public final float F(Object obj) {
        switch (n) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getScaleX();
            case 2:
                return ((View) obj).getScaleY();
            case 3:
                return ((View) obj).getRotation();
            case 4:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }

    @Override
    public final void b0(Object obj, float f) {
        switch (n) {
            case 0:
                ((View) obj).setAlpha(f);
                return;
            case 1:
                ((View) obj).setScaleX(f);
                return;
            case 2:
                ((View) obj).setScaleY(f);
                return;
            case 3:
                ((View) obj).setRotation(f);
                return;
            case 4:
                ((View) obj).setRotationX(f);
                return;
            default:
                ((View) obj).setRotationY(f);
                return;
        }
    }
}
