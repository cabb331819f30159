/*
 * Parcelable holding a list anchor position and offset. writeToParcel writes them as two ints in
 * that order, so the CREATOR (StateCreator code 11) must read them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnchorSavedState implements Parcelable {
    public static final Parcelable.Creator<AnchorSavedState> CREATOR = new StateCreator(11);
    public int anchorPosition;
    public int anchorOffset;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedState{mAnchorPosition=");
        sb.append(this.anchorPosition);
        sb.append(", mAnchorOffset=");
        return AppendUtil.appendWithSuffix(sb, this.anchorOffset, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
