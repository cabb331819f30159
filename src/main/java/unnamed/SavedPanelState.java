/*
 * Saved view state for a panel. writeToParcel writes offsetX, offsetY, items, scale and expanded
 * in that order, and the Parcel constructor must read them back in the same order or the values
 * shift.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class SavedPanelState extends View.BaseSavedState {
  public static final Parcelable.Creator<SavedPanelState> CREATOR = new CreatorFactory(5);
  public float offsetX;
  public float offsetY;
  public ArrayList items;
  public float scale;
  public boolean expanded;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeFloat(this.offsetX);
    parcel.writeFloat(this.offsetY);
    parcel.writeList(this.items);
    parcel.writeFloat(this.scale);
    // expanded travels as a one-element boolean array and is read back with
    // createBooleanArray()[0].
    parcel.writeBooleanArray(new boolean[] {this.expanded});
  }

  public SavedPanelState(Parcel parcel) {
    super(parcel);
    this.offsetX = parcel.readFloat();
    this.offsetY = parcel.readFloat();
    // Elements of items are unmarshalled with this class's loader.
    this.items = parcel.readArrayList(SavedPanelState.class.getClassLoader());
    this.scale = parcel.readFloat();
    this.expanded = parcel.createBooleanArray()[0];
  }

  /**
   * Wraps the parent's state; the panel fields keep their Java defaults until they are set.
   */
  public SavedPanelState(Parcelable parcelable) {
    super(parcelable);
  }
}
