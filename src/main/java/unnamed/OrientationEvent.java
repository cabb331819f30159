/*
 * Pairs a stored orientation setting value with the orientation constant that is applied to the
 * activity.
 */
package unnamed;

/**
 * A screen-orientation choice of the screen_orientation setting: index is the stored value,
 * orientation the ActivityInfo.SCREEN_ORIENTATION_* constant the activity is set to.
 */
public final class OrientationEvent extends ResultValue {
    public final int index;
    public final int orientation;
    /** orientation as Activity.setRequestedOrientation takes it (SetOrientationAction). */
    public final int requestedOrientation;

    public OrientationEvent(int index, int orientation, int textRes) {
        // index goes to the ResultValue base together with the text resource, and is also kept in
        // this class's own field.
        super(index, textRes);
        this.index = index;
        this.orientation = orientation;
        this.requestedOrientation = orientation;
    }
}
