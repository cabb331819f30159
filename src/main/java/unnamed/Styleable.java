/*
 * Holds the array passed to obtainStyledAttributes. The indexes of the returned TypedArray follow
 * this array's positions, so reading index 1 gives maxLines and the entries must keep their order.
 */
package unnamed;

/**
 * Attribute sets read by the program's own views (obtainStyledAttributes), in ascending order:
 * myTextInputLayout (MyTextInputLayout) = 0 android:hint, 1 android:maxLines (the field's line
 * limit, 3 when not given).
 */
public final class Styleable {
    public static final int[] myTextInputLayout = {android.R.attr.hint, android.R.attr.maxLines};

    private Styleable() {
    }
}
