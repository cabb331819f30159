/*
 * Mutable badge configuration that can travel in an Android Parcel: nullable resource ids, text,
 * sizes, margins and flags, written in a fixed order by writeToParcel and rebuilt through the
 * shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeSettings implements Parcelable {
   public static final Parcelable.Creator<BadgeSettings> CREATOR = new IndexedCreator(4);
   public int id;
   public Integer iconRes;
   public Integer colorRes;
   public Integer textRes;
   public Integer styleRes;
   public Integer shapeRes;
   public Integer overlayRes;
   public Integer appearanceRes;
   public String text;
   public Locale locale;
   public CharSequence contentDescription;
   public CharSequence tooltip;
   public int offsetX;
   public int offsetY;
   public Integer maxCount;
   public Integer numberOfLines;
   public Integer minWidth;
   public Integer minHeight;
   public Integer paddingStart;
   public Integer paddingEnd;
   public Integer paddingBottom;
   public Integer paddingTop;
   public Integer flags;
   public Integer marginEnd;
   public Boolean autoHide;
   public Integer marginStart;
   public int alpha;
   public int widthLimit;
   public int heightLimit;
   public int gravity;
   public Boolean visible;

   /**
    * Alpha starts at 255 and visible at TRUE, while the two limits and gravity start at -2; every
    * boxed field starts null.
    */
   public BadgeSettings() {
      alpha = 255;
      widthLimit = -2;
      heightLimit = -2;
      gravity = -2;
      visible = Boolean.TRUE;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // The order of writes is the parcel format and differs from declaration order (alpha follows
      // appearanceRes, marginEnd precedes paddingTop), so the reading side must take values in
      // exactly this sequence or every later value shifts.
      parcel.writeInt(this.id);
      // Boxed fields go through writeSerializable so a null survives the round trip instead of
      // becoming 0.
      parcel.writeSerializable(this.iconRes);
      parcel.writeSerializable(this.colorRes);
      parcel.writeSerializable(this.textRes);
      parcel.writeSerializable(this.styleRes);
      parcel.writeSerializable(this.shapeRes);
      parcel.writeSerializable(this.overlayRes);
      parcel.writeSerializable(this.appearanceRes);
      parcel.writeInt(this.alpha);
      parcel.writeString(this.text);
      parcel.writeInt(this.widthLimit);
      parcel.writeInt(this.heightLimit);
      parcel.writeInt(this.gravity);
      // CharSequences are flattened with toString, so any spans or styling are dropped; null stays
      // null.
      parcel.writeString(this.contentDescription != null ? this.contentDescription.toString() : null);
      parcel.writeString(this.tooltip != null ? this.tooltip.toString() : null);
      parcel.writeInt(this.offsetX);
      parcel.writeSerializable(this.maxCount);
      parcel.writeSerializable(this.numberOfLines);
      parcel.writeSerializable(this.minWidth);
      parcel.writeSerializable(this.minHeight);
      parcel.writeSerializable(this.paddingStart);
      parcel.writeSerializable(this.paddingEnd);
      parcel.writeSerializable(this.paddingBottom);
      parcel.writeSerializable(this.marginEnd);
      parcel.writeSerializable(this.paddingTop);
      parcel.writeSerializable(this.flags);
      parcel.writeSerializable(this.visible);
      parcel.writeSerializable(this.locale);
      parcel.writeSerializable(this.autoHide);
      parcel.writeSerializable(this.marginStart);
   }

   /**
    * Unlike the no-argument constructor, this one sets nothing, so alpha, the limits and gravity
    * stay 0 and visible stays null.
    */
   public BadgeSettings(int i) {
   }

}
