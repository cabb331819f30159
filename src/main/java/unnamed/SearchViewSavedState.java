/*
 * Saved view state for an iconified flag. The flag is parcelled after the superclass state as a
 * boxed Boolean through writeValue and read back with readValue, so both sides must keep that
 * order and type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends androidx.customview.view.AbsSavedState {
   public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new ParcelableCreator(7);
   public boolean isIconified;

   public SearchViewSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.isIconified = (Boolean)parcel.readValue((ClassLoader)null);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SearchView.SavedState{");
      // The identity hash in hex distinguishes separate instances that hold the same flag.
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" isIconified=");
      builder.append(this.isIconified);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeValue(Boolean.valueOf(this.isIconified));
   }

   public SearchViewSavedState(Parcelable superState) {
      super(superState);
   }
}
