/*
 * Rebuilds one of ten parcelable types from a Parcel, with kind choosing the type: 0 reads a list
 * of values into an ObserverList, 1 to 8 call the matching type's parcel constructor, and any
 * other value, negative included, builds bn4. newArray uses the same kind mapping, so arrays match
 * the objects the same instance creates.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
   public final int kind;

   public ParcelableCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Reads an int count followed by that many values; a null loader is replaced by this class's
    * loader so readValue can still resolve classes. A count of 0 gives a fresh empty ObserverList;
    * otherwise the values go through a builder from SmallPersistentList.R in parcel order, and a
    * negative count reads nothing but still takes the builder path.
    */
   public static ObserverList readValues(Parcel parcel, ClassLoader loader) {
      if (loader == null) {
         loader = ParcelableCreator.class.getClassLoader();
      }

      int count = parcel.readInt();
      if (count == 0) {
         return new ObserverList();
      } else {
         a03 builder = SmallPersistentList.R.newBuilder();

         for(int i = 0; i < count; ++i) {
            builder.add(parcel.readValue(loader));
         }

         return new ObserverList(builder.c());
      }
   }

   /**
    * Without a loader, kinds 1 and up receive null, while kind 0 falls back to this class's loader
    * inside readValues.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.kind) {
      case 0:
         return readValues(parcel, (ClassLoader)null);
      case 1:
         return new hx(parcel, (ClassLoader)null);
      case 2:
         return new SavedState2(parcel, (ClassLoader)null);
      case 3:
         return new dx0(parcel, (ClassLoader)null);
      case 4:
         return new sb2(parcel, (ClassLoader)null);
      case 5:
         return new BundleSavedState2(parcel, (ClassLoader)null);
      case 6:
         return new SavedStringState(parcel, (ClassLoader)null);
      case 7:
         return new SearchViewSavedState(parcel, (ClassLoader)null);
      case 8:
         return new g84(parcel, (ClassLoader)null);
      default:
         return new bn4(parcel, (ClassLoader)null);
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch(this.kind) {
      case 0:
         return readValues(parcel, loader);
      case 1:
         return new hx(parcel, loader);
      case 2:
         return new SavedState2(parcel, loader);
      case 3:
         return new dx0(parcel, loader);
      case 4:
         return new sb2(parcel, loader);
      case 5:
         return new BundleSavedState2(parcel, loader);
      case 6:
         return new SavedStringState(parcel, loader);
      case 7:
         return new SearchViewSavedState(parcel, loader);
      case 8:
         return new g84(parcel, loader);
      default:
         return new bn4(parcel, loader);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new ObserverList[size];
      case 1:
         return new hx[size];
      case 2:
         return new SavedState2[size];
      case 3:
         return new dx0[size];
      case 4:
         return new sb2[size];
      case 5:
         return new BundleSavedState2[size];
      case 6:
         return new SavedStringState[size];
      case 7:
         return new SearchViewSavedState[size];
      case 8:
         return new g84[size];
      default:
         return new bn4[size];
      }
   }
}
