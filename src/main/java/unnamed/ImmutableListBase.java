/*
 * Abstract base for persistent lists: subclasses supply indexed access and the copying update
 * operations, while this class derives membership from indexOf, routes both iterator forms through
 * listIterator(0), and builds bulk additions by filling a PersistentVectorBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends ListBase {
   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // An empty collection returns true at once; otherwise the loop stops at the first element
      // not found, e.g. [1, 9] against this list [1, 2] returns false after checking 9.
      Iterable iterable = (Iterable) elements;
      if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
         return true;
      } else {
         Iterator iterator = iterable.iterator();

         boolean present;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            Object element = iterator.next();
            present = this.contains(element);
         } while (present);

         return false;
      }
   }

   public ImmutableListBase plusAll(Collection elements) {
      // The receiver is left unchanged; the elements go into a fresh builder from newBuilder, and
      // build yields the new list.
      PersistentVectorBuilder builder = this.newBuilder();
      builder.addAll(elements);
      return builder.build();
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // Returns a SubListView over this list and the two bounds instead of copying elements.
      return new SubListView(this, fromIndex, toIndex);
   }

   public abstract ImmutableListBase insertAt(int index, Object element);

   public abstract ImmutableListBase plus(Object element);

   public abstract PersistentVectorBuilder newBuilder();

   public abstract ImmutableListBase filter(ElementFilter filter);

   public abstract ImmutableListBase removeAt(int index);

   public abstract ImmutableListBase setAt(int index, Object element);

   public ImmutableListBase() {
      super(0);
   }
}
