/*
 * Static helpers do component-wise arithmetic on packed longs: each unpacks both halves to floats,
 * computes, and repacks. Instances only wrap a long for equality, hashing and velocity text.
 */
package unnamed;

/**
 * Two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedVector {
   public final long packed;

   public PackedVector(long packed) {
      this.packed = packed;
   }

   /**
    * Mask bit 1 takes x from l instead of f, and bit 2 takes y from l instead of f1: copyWith(l,
    * 5, 7, 1) keeps l's x and sets y to 7.
    */
   public static long copyWith(long l, float f, float f1, int mask) {
      if ((mask & 1) != 0) {
         // Shifting right by 32 and casting to int gives exactly the high 32 bits, whatever the
         // sign.
         f = Float.intBitsToFloat((int) (l >> 32));
      }

      if ((mask & 2) != 0) {
         f1 = Float.intBitsToFloat((int) (l & 4294967295L));
      }

      // y is masked to 32 bits before the OR, otherwise a negative y's sign extension would
      // overwrite the x half.
      return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f1) & 0xFFFFFFFFL;
   }

   public static float getX(long l) {
      return Float.intBitsToFloat((int) (l >> 32));
   }

   public static float getY(long l) {
      return Float.intBitsToFloat((int) (l & 4294967295L));
   }

   public static long subtract(long j, long j2) {
      return (Float.floatToRawIntBits(Float.intBitsToFloat((int)(j & 4294967295L)) - Float.intBitsToFloat((int)(4294967295L & j2))) & 4294967295L) | (((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(j >> 32)) - Float.intBitsToFloat((int)(j2 >> 32)))) << 32);
   }

   public static long add(long j, long j2) {
      return (Float.floatToRawIntBits(Float.intBitsToFloat((int)(j & 4294967295L)) + Float.intBitsToFloat((int)(4294967295L & j2))) & 4294967295L) | (((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(j >> 32)) + Float.intBitsToFloat((int)(j2 >> 32)))) << 32);
   }

   public static long scale(long j, float f) {
      return (Float.floatToRawIntBits(f * Float.intBitsToFloat((int)(j & 4294967295L))) & 4294967295L) | (((long)Float.floatToRawIntBits(f * Float.intBitsToFloat((int)(j >> 32)))) << 32);
   }

   public static String formatVelocity(long j) {
      // Produces text such as (1.5, -2.0) px/sec.
      return ("(" + getX(j) + ", " + getY(j)) + ") px/sec";
   }

   @Override
   public boolean equals(Object other) {
      return (other instanceof PackedVector)?((PackedVector)other).packed == this.packed:false;
   }

   @Override
   public int hashCode() {
      // Equal to Long.hashCode(packed).
      return Long.valueOf(this.packed).hashCode();
   }

   @Override
   public String toString() {
      return formatVelocity(this.packed);
   }
}
