/*
 * Turns a stored epoch second and nanosecond adjustment into an lv1 value, rejecting seconds
 * outside the lv1.S to lv1.T range and clamping the normalised second to fixed literal bounds.
 */
package unnamed;

public final class EpochTimestamp implements InstantConvertible {
   public final long epochSecond;
   public final int nanos;

   public EpochTimestamp(int nanos, long epochSecond) {
      this.epochSecond = epochSecond;
      this.nanos = nanos;
   }

   @Override
   public final lv1 toInstant() {
      lv1 result = lv1.S;
      lv1 min = lv1.S;
      long minSecond = min.Q;
      long seconds = this.epochSecond;
      if (seconds < minSecond || seconds > lv1.T.Q) {
         throw new InvalidInputException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
      }

      // Nanos may be negative or exceed a second; floorDiv carries whole seconds, so seconds 10
      // with nanos -1 gives total 9, and floorMod gives 999999999.
      long nanoValue = (long)this.nanos;
      long carry = Math.floorDiv(nanoValue, 1000000000L);
      long total = seconds + carry;
      // On overflow, clamp to the bound in the direction of the seconds value
      if ((seconds ^ total) < 0L && (seconds ^ carry) >= 0L) {
         if (seconds > 0L) {
            result = lv1.T;
         }

         return result;
      }

      if (total >= -31557014167219200L && total <= 31556889864403199L) {
         return new lv1((int)Math.floorMod(nanoValue, 1000000000L), total);
      } else {
         return total > 31556889864403199L ? lv1.T : min;
      }
   }
}
