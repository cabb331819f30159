/*
 * Rebuilds saved anchor state from a parcel. The reads must stay in the order the state was
 * written, position then offset, or the two ints swap.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of AnchorSavedState (kind 11): reads the anchor position and offset in
 * the order writeToParcel writes them.
 */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        AnchorSavedState state = new AnchorSavedState();
        state.anchorPosition = parcel.readInt();
        state.anchorOffset = parcel.readInt();
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        // Makes an array of the requested size typed as AnchorSavedState, with every element null.
        return new AnchorSavedState[size];
    }
}
