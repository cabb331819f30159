/*
 * Holds image bytes with an integer type and an isLast flag; the array is stored as given, not
 * copied.
 */
package unnamed;

public final class RawImage {
   public final int type;
   public final byte[] bytes;
   public final boolean isLast;

   public RawImage(int type, byte[] bytes, boolean isLast) {
      this.type = type;
      this.bytes = bytes;
      this.isLast = isLast;
   }
}
