/*
 * An immutable list kept in one flat array of at most 32 elements; every change returns a new list
 * and leaves this one as it was. While a result still fits in 32 slots, a new qu3 is built from a
 * copied array. Once an add would pass 32, the full array becomes the first block of a zz2 and the
 * overflow starts a new 32-slot tail. Bulk adds that overflow go through the a03 builder, and
 * filter returns this instance when nothing is removed.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class qu3 extends ImmutableListBase {
   /**
    * Shared empty list, returned by filter and removeAt whenever their result has no elements.
    */
   public static final qu3 EMPTY = new qu3(new Object[0]);
   public final Object[] elements;

   /**
    * Stores the array as given, without copying it.
    */
   public qu3(Object[] elements) {
      this.elements = elements;
   }

   @Override
   public final int size() {
      return this.elements.length;
   }

   @Override
   public final ImmutableListBase insertAt(int index, Object element) {
      Object[] current = this.elements;
      // index may equal size, which means append.
      AppContainer.checkPositionIndex(index, current.length);
      Object[] copy;
      if (index == current.length) {
         return this.plus(element);
      } else if (current.length < 32) {
         copy = new Object[current.length + 1];
         ArraysKt.copyInto(current, copy, 0, 0, index);
         ArrayUtils.copyRange(current, copy, index + 1, index, current.length);
         copy[index] = element;
         return new qu3(copy);
      } else {
         // A full leaf spills its last element into a new tail
         copy = Arrays.copyOf(current, current.length);
         // Shifts elements from index up one place within the same length, pushing the old last
         // element out. Example: 32 elements, insert at 5 gives 0..4, new, 5..30, and element 31
         // moves to the tail, for a size of 33.
         ArrayUtils.copyRange(current, copy, index + 1, index, current.length - 1);
         copy[index] = element;
         Object last = current[31];
         Object[] tail = new Object[32];
         tail[0] = last;
         return new zz2(copy, tail, current.length + 1, 0);
      }
   }

   @Override
   public final ImmutableListBase plus(Object element) {
      Object[] current = this.elements;
      Object[] copy;
      if (current.length < 32) {
         copy = Arrays.copyOf(current, current.length + 1);
         copy[current.length] = element;
         return new qu3(copy);
      } else {
         copy = new Object[32];
         copy[0] = element;
         // The full 32-element array is passed as is as the first block; the new element sits in
         // tail slot 0 and the size becomes 33.
         return new zz2(current, copy, current.length + 1, 0);
      }
   }

   @Override
   public final ImmutableListBase plusAll(Collection elements) {
      Object[] current = this.elements;
      // Example: 30 existing plus 2 new fills a 32-slot qu3, while 3 new would go through the
      // builder.
      if (current.length + elements.size() <= 32) {
         Object[] copy = Arrays.copyOf(current, this.elements.length + elements.size());
         int position = this.elements.length;
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            copy[position] = iterator.next();
            position++;
         }

         return new qu3(copy);
      } else {
         a03 builder = this.newBuilder();
         builder.addAll(elements);
         return builder.c();
      }
   }

   @Override
   public final a03 newBuilder() {
      return new a03(this, null, this.elements, 0);
   }

   // Removes every element the predicate accepts, copying only once something is removed
   @Override
   public final ImmutableListBase filter(x0 predicate) {
      Object[] current = this.elements;
      int newSize = current.length;
      int length = current.length;
      Object[] result = current;
      boolean copied = false;

      // Nothing is copied until the first match; then newSize becomes that match's index and later
      // kept elements are packed down into the copy. Example: removing b from [a,b,c,d] copies at
      // i=1, writes c at 1 and d at 2, leaving newSize 3 and the slice [a,c,d].
      for(int i = 0; i < length; i++) {
         Object element = current[i];
         if ((Boolean)predicate.h(element)) {
            if (!copied) {
               result = Arrays.copyOf(current, current.length);
               copied = true;
               newSize = i;
            }
         } else if (copied) {
            result[newSize] = element;
            newSize++;
         }
      }

      // No match leaves newSize at the original length, so this same instance comes back.
      if (newSize == current.length) {
         return this;
      } else if (newSize == 0) {
         return EMPTY;
      } else {
         return new qu3(ArrayUtils.sliceArray(result, 0, newSize));
      }
   }

   @Override
   public final ImmutableListBase removeAt(int index) {
      Object[] current = this.elements;
      AppContainer.checkElementIndex(index, current.length);
      // Removing the only element returns the shared EMPTY list.
      if (current.length == 1) {
         return EMPTY;
      } else {
         Object[] copy = Arrays.copyOf(current, current.length - 1);
         // Closes the gap: elements after index move down one slot into the shortened copy.
         ArrayUtils.copyRange(current, copy, index, index + 1, current.length);
         return new qu3(copy);
      }
   }

   @Override
   public final Object get(int index) {
      Object[] current = this.elements;
      AppContainer.checkElementIndex(index, current.length);
      return current[index];
   }

   @Override
   public final ImmutableListBase setAt(int index, Object element) {
      Object[] current = this.elements;
      AppContainer.checkElementIndex(index, current.length);
      Object[] copy = Arrays.copyOf(current, current.length);
      copy[index] = element;
      return new qu3(copy);
   }

   @Override
   public final int indexOf(Object element) {
      return ArrayUtils.indexOfElement(this.elements, element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      Object[] current = this.elements;
      // null is matched by identity, any other element by equals called on the argument.
      if (element == null) {
         for(int i = current.length - 1; i >= 0; i--) {
            if (current[i] == null) {
               return i;
            }
         }
      } else {
         for(int i = current.length - 1; i >= 0; i--) {
            if (element.equals(current[i])) {
               return i;
            }
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator(int index) {
      Object[] current = this.elements;
      AppContainer.checkPositionIndex(index, current.length);
      // The iterator reads the backing array directly, starting at index.
      return new ArrayListIterator(current, index, current.length);
   }
}
