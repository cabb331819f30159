/*
 * Gives one read-only pass over several kinds of source. Lists and arrays are walked by an index
 * that begins at the given start. Any other Iterable is walked through its own iterator, kept in
 * delegate. hasNext and next check delegate first, so the index matters only when delegate is
 * null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An iterator over a list, an array, an int array or any Iterable, in index order. remove is not
 * supported.
 */
public final class RouteIterator implements Iterator {
   public final Object source;
   public int index;
   public final Iterator delegate;

   public RouteIterator(int start, Object source) {
      this.source = source;
      // Only indexed sources honour start. For a plain Iterable the index stays 0, because the
      // delegate begins at its own first element.
      this.index = source instanceof List || source instanceof Object[] || source instanceof int[] ? start : 0;
      // A source that is neither indexed nor Iterable fails here with ClassCastException.
      this.delegate = source instanceof List || source instanceof Object[] || source instanceof int[] ? null : ((Iterable) source).iterator();
   }

   public RouteIterator(Object source) {
      this(0, source);
   }

   public final int size() {
      if (this.source instanceof List) {
         return ((List) this.source).size();
      }
      if (this.source instanceof Object[]) {
         return ((Object[]) this.source).length;
      }
      // Reached only for indexed sources, so anything that is not a List or an Object[] is taken
      // to be an int[].
      return ((int[]) this.source).length;
   }

   @Override
   public final boolean hasNext() {
      if (this.delegate != null) {
         return this.delegate.hasNext();
      }
      return this.index < this.size();
   }

   @Override
   public final Object next() {
      if (this.delegate != null) {
         return this.delegate.next();
      }
      if (this.index >= this.size()) {
         // Past the end, for example index 3 on a 3-element array, this throws with the index as
         // its message and leaves the index unchanged.
         throw new NoSuchElementException(String.valueOf(this.index));
      }
      int i = this.index++;
      if (this.source instanceof List) {
         return ((List) this.source).get(i);
      }
      if (this.source instanceof Object[]) {
         return ((Object[]) this.source)[i];
      }
      // The int is boxed to Integer on return.
      return ((int[]) this.source)[i];
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
