/*
 * Saves a checked flag alongside a view's superstate. The flag is written as a single byte after
 * the superclass data and read back in the same order by the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(28);

    public final boolean isChecked;

    public CheckedSavedState(Parcel source) {
        super(source);
        // Any nonzero byte reads as checked; this must come after super(source) has consumed the
        // base state.
        isChecked = source.readByte() != 0;
    }

    public CheckedSavedState(Parcelable superState, boolean isChecked) {
        super(superState);
        this.isChecked = isChecked;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
