/*
 * An iterable range defined by a parent, a start index and a scope. Equality and hashing use
 * exactly these three. Each iterator call starts a fresh RangeIterator, so iterations do not share
 * position, and the context argument is not kept.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterable implements Range, Iterable, KMappedMarker {
   public final RangeOwner parent;
   public final int start;
   public final RangeScope scope;

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof RangeIterable) {
         RangeIterable that = (RangeIterable)other;
         if (that.start == this.start && that.parent.equals(this.parent) && that.scope.equals(this.scope)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For example, parent hash 2, start 1 and scope hash 3 give (2 + 31) * 31 + 3 = 1026.
      return (this.parent.hashCode() + this.start * 31) * 31 + this.scope.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return new RangeIterator(this.parent, this.start, null, this.scope);
   }

   public RangeIterable(RangeOwner parent, int start, RangeContext context, RangeScope scope) {
      this.parent = parent;
      this.start = start;
      this.scope = scope;
   }
}
