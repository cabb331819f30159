/*
 * Saved view state holding one string, which stays null when built from a superState. The parcel
 * carries the superclass state first and the text after it, so the reading constructor must
 * consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStringState extends androidx.customview.view.AbsSavedState {
   public static final Parcelable.Creator<SavedStringState> CREATOR = new ParcelableCreator(6);
   public String text;

   public SavedStringState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.text = parcel.readString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.text);
   }

   public SavedStringState(Parcelable superState) {
      super(superState);
   }
}
