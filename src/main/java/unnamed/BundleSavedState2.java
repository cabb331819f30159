/*
 * Saves view state made of the superclass state plus one Bundle. The Parcel constructor reads both
 * in the same order that writeToParcel writes them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BundleSavedState2 extends AbsSavedState {
    public final Bundle bundle;

    public static final Parcelable.Creator<BundleSavedState2> CREATOR;

    public BundleSavedState2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // The Bundle comes after the superclass data, so this read must stay in step with the
        // write in writeToParcel.
        this.bundle = parcel.readBundle(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBundle(this.bundle);
    }

    static {
        Parcelable.Creator<BundleSavedState2> creator = new ParcelableCreator(5);
        CREATOR = creator;
    }
}
