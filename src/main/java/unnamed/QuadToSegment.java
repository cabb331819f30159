/*
 * An immutable path segment that holds two points, with value equality over all four coordinates;
 * toString labels it QuadTo.
 */
package unnamed;

public final class QuadToSegment extends BitFlagsBase {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuadToSegment)) {
         return false;
      } else {
         QuadToSegment that = (QuadToSegment)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which stays
         // consistent with Float.hashCode.
         if (Float.compare(this.x1, that.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, that.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, that.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, that.y2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = DataClassHelper.hashWith(DataClassHelper.hashWith(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
      return Float.hashCode(this.y2) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("QuadTo(x1=");
      builder.append(this.x1);
      builder.append(", y1=");
      builder.append(this.y1);
      builder.append(", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      builder.append(this.y2);
      builder.append(')');
      return builder.toString();
   }

   public QuadToSegment(float x1, float y1, float x2, float y2) {
      super(1);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }
}
