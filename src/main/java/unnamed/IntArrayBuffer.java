/*
 * Growable int storage: position counts the used slots, ensureCapacity enlarges buffer and build
 * copies out just those slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends ArrayBuffer {
   public int[] buffer;
   public int position;

   @Override
   public final Object build() {
      return Arrays.copyOf(this.buffer, this.position);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      int[] current = this.buffer;
      if (current.length < capacity) {
         int doubled = current.length * 2;
         // Grows to the larger of the request and double the length: length 8 asked for 10 becomes
         // 16, asked for 40 becomes 40.
         capacity = capacity < doubled ? doubled : capacity;
         this.buffer = Arrays.copyOf(current, capacity);
      }
   }

   @Override
   public final int size() {
      return this.position;
   }
}
