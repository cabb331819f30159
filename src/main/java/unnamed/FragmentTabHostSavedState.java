/*
 * Saved view state carrying the current tab name. writeToParcel writes the superclass state and
 * then the string, and the Parcel constructor reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class FragmentTabHostSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<FragmentTabHostSavedState> CREATOR = new SavedStateCreator(15);

    /**
     * Stays null after the superState constructor until assigned; writeString and readString both
     * accept null.
     */
    public String currentTab;

    @Override
    public String toString() {
        // Produces text such as "FragmentTabHost.SavedState{1a2b3c curTab=home}", built from the
        // identity hash in hex.
        StringBuilder builder = new StringBuilder("FragmentTabHost.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" curTab=");
        builder.append(currentTab);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must stay after super.writeToParcel so it lines up with the read order in the Parcel
        // constructor.
        out.writeString(currentTab);
    }

    public FragmentTabHostSavedState(Parcel in) {
        super(in);
        currentTab = in.readString();
    }

    public FragmentTabHostSavedState(Parcelable superState) {
        super(superState);
    }
}
