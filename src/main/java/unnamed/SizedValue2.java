/*
 * A mutable pair of a count and a float weight; the constructor takes weight first, then count.
 */
package unnamed;

public final class SizedValue2 {
   public int count;
   public float weight;

   public SizedValue2(float weight, int count) {
      this.count = count;
      this.weight = weight;
   }
}
