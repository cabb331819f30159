/*
 * Immutable pair of an int result code and a Surface, compared and hashed by both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
   public final int resultCode;
   public final Surface surface;

   public SurfaceResult(int resultCode, Surface surface) {
      this.resultCode = resultCode;
      // A null surface is reported through Logger2.reportNull, and then throw null raises
      // NullPointerException. As a result, surface is never null after construction.
      if (surface != null) {
         this.surface = surface;
      } else {
         Logger2.reportNull("Null surface");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (!(other instanceof SurfaceResult)) {
            return false;
         } else {
            SurfaceResult result = (SurfaceResult)other;
            if (this.resultCode != result.resultCode) {
               return false;
            } else {
               return this.surface.equals(result.surface);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes resultCode with 1000003 before multiplying, then XORs in the surface hash. Results
      // that are equal under equals give equal hashes.
      return (this.resultCode ^ 1000003) * 1000003 ^ this.surface.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Result{resultCode=");
      builder.append(this.resultCode);
      builder.append(", surface=");
      builder.append(this.surface);
      builder.append("}");
      return builder.toString();
   }
}
