/*
 * Saves a view's state in a Parcel: the parent state, then a query string and an index, read back
 * by the constructor in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator2(7);
    public final String query;
    public final int index;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.query = parcel.readString();
        this.index = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Write order must match the constructor's read order (string, then int), or the values
        // are read back shifted.
        parcel.writeString(this.query);
        parcel.writeInt(this.index);
    }
}
