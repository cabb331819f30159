/*
 * Saved view state that adds one checked flag to the superclass state, parceled as int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState2 extends AbsSavedState {

    public static final Parcelable.Creator<SavedState2> CREATOR = new ParcelableCreator(2);
    public boolean checked;

    public SavedState2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Read right after the superclass state, matching the order writeToParcel writes them.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }

    public SavedState2(Parcelable superState) {
        super(superState);
    }
}
