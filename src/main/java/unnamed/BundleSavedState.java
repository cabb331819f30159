/*
 * Saved view state that writes one Bundle into a Parcel after the superclass state; CREATOR
 * rebuilds it on restore.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new ParcelableCreator2(5);
    public final Bundle bundle;

    public BundleSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // A null loader falls back to this class's own class loader for reading the bundle.
        bundle = parcel.readBundle(loader == null ? BundleSavedState.class.getClassLoader() : loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, the order in which the constructor reads it back.
        super.writeToParcel(dest, flags);
        dest.writeBundle(bundle);
    }
}
