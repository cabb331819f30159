/*
 * Lets Android rebuild saved view states from a Parcel. One creator class serves two state types,
 * selected by kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the saved view states; kind picks the type: 15 FragmentTabHostSavedState,
 * 28 CheckedSavedState.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 15:
                return new FragmentTabHostSavedState(parcel);
            // Every kind other than 15 falls through to CheckedSavedState, so an unexpected kind
            // yields that type rather than an error.
            default:
                return new CheckedSavedState(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 15:
                // The array has the concrete state type so a Parcel can fill typed arrays of it.
                return new FragmentTabHostSavedState[size];
            default:
                return new CheckedSavedState[size];
        }
    }
}
