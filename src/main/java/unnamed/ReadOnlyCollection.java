/*
 * Collection with two modes chosen by the constructor. Mode 0 creates its own ArraySet and
 * forwards add, remove, removeAll, retainAll, clear, contains and size to it. Mode 1 wraps a
 * ValueMultiMap, answering contains, isEmpty and size from the map and throwing
 * UnsupportedOperationException from every mutator. addAll and removeIf throw in both modes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ReadOnlyCollection implements Collection, ReadOnlyMarker {
   /**
    * 0 means delegate is the ArraySet made by the no-argument constructor, 1 that it is the
    * ValueMultiMap passed in; every method switches on this and casts delegate accordingly, so the
    * two must stay in step.
    */
   public final int mode;
   public final Object delegate;

   public ReadOnlyCollection() {
      this.mode = 0;
      int sentinel = ArraySetDefaults.sentinel;
      ArraySet set = new ArraySet(6);
      // The set is created here rather than passed in, so mode 0 changes are only reachable
      // through this object.
      this.delegate = set;
   }

   @Override
   public final boolean add(Object element) {
      switch(this.mode) {
      case 0:
         return ((ArraySet)this.delegate).add(element);
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final void clear() {
      switch(this.mode) {
      case 0:
         ((ArraySet)this.delegate).clear();
         break;
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

   }

   @Override
   public final boolean contains(Object element) {
      switch(this.mode) {
      case 0:
         return ((ArraySet)this.delegate).contains(element);
      default:
         return ((ValueMultiMap)this.delegate).containsValue(element);
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      switch(this.mode) {
      case 0:
         // Mode 0 stops at the first element the set lacks; an empty argument returns true because
         // the loop finds no next element.
         Iterator iterator = elements.iterator();

         boolean present;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            Object element = iterator.next();
            present = ((ArraySet)this.delegate).contains(element);
         } while(present);

         return false;
      default:
         elements.getClass();
         Iterable iterable = (Iterable)elements;
         // Mode 1 checks emptiness first and then each value in turn, so an empty argument yields
         // true even when the map is empty.
         if (((Collection)iterable).isEmpty()) {
            return true;
         } else {
            Iterator valueIterator = iterable.iterator();

            boolean found;
            do {
               if (!valueIterator.hasNext()) {
                  return true;
               }

               Object value = valueIterator.next();
               found = ((ValueMultiMap)this.delegate).containsValue(value);
            } while(found);

            return false;
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      switch(this.mode) {
      case 0:
         // Mode 0 reads the set's size field directly rather than calling a method.
         if (((ArraySet)this.delegate).size == 0) {
            empty = true;
         } else {
            empty = false;
         }

         return empty;
      default:
         return ((ValueMultiMap)this.delegate).isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.mode) {
      case 0:
         ArraySet set = (ArraySet)this.delegate;
         set.getClass();
         ArraySetIterator setIterator = new ArraySetIterator(set);
         return new IteratorAdapter(setIterator);
      default:
         // Mode 1 iteration is driven by a ValueSequenceBlock built over this collection rather
         // than by an iterator taken from the map.
         return Intrinsics.createLazyIterator(new ValueSequenceBlock(this, null, 3));
      }
   }

   @Override
   public final boolean remove(Object element) {
      switch(this.mode) {
      case 0:
         return ((ArraySet)this.delegate).remove(element);
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      switch(this.mode) {
      case 0:
         return ((ArraySet)this.delegate).removeAll(elements);
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean removeIf(Predicate filter) {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      switch(this.mode) {
      case 0:
         return ((ArraySet)this.delegate).retainAll(elements);
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final int size() {
      int size;
      switch(this.mode) {
      case 0:
         size = ((ArraySet)this.delegate).size;
         break;
      default:
         size = ((ValueMultiMap)this.delegate).size;
      }

      return size;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Object[] result;
      switch(this.mode) {
      case 0:
         // Both modes fill the given array through the same CollectionsKt.toArray call; mode 1
         // only adds a null check on the array first.
         result = CollectionsKt.toArray(this, array);
         break;
      default:
         array.getClass();
         result = CollectionsKt.toArray(this, array);
      }

      return result;
   }

   /**
    * Keeps a reference to the given map rather than a copy, so later changes to the map show
    * through this collection.
    */
   public ReadOnlyCollection(ValueMultiMap backing) {
      this.mode = 1;
      backing.getClass();
      this.delegate = backing;
   }

   @Override
   public final Object[] toArray() {
      Object[] result;
      switch(this.mode) {
      case 0:
         result = CollectionsKt.toArray(this);
         break;
      default:
         result = CollectionsKt.toArray(this);
      }

      return result;
   }
}
