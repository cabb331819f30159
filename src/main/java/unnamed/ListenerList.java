/*
 * Copy-on-write list of WebContent items that tells its owner's adapter about each insertion and
 * removal made through addItem and removeItem. The overridden lookups and remove report not found
 * for any non-null object that is not a WebContent, and pass everything else, null included, to
 * the parent list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerList extends CopyOnWriteArrayList {
   public final ListOwner owner;

   public ListenerList(ListOwner owner) {
      this.owner = owner;
   }

   public final void addItem(WebContent item) {
      add(item);
      // add appends, so the new item sits at size minus one: with two items already present it
      // reports index 2.
      this.owner.getAdapter().onItemInserted(super.size() - 1);
   }

   public final void removeItem(WebContent item) {
      // The index is read before removal; for an item not in the list it is -1, and that value
      // still reaches onItemRemoved.
      int index = super.indexOf(item);
      super.remove(item);
      this.owner.getAdapter().onItemRemoved(index);
   }

   @Override
   public final boolean contains(Object o) {
      Object item = o;
      if (o != null) {
         if (!(o instanceof WebContent)) {
            return false;
         }

         item = (WebContent)o;
      }

      return super.contains(item);
   }

   @Override
   public final int indexOf(Object o) {
      Object item = o;
      if (o != null) {
         if (!(o instanceof WebContent)) {
            return -1;
         }

         item = (WebContent)o;
      }

      return super.indexOf(item);
   }

   @Override
   public final int lastIndexOf(Object o) {
      Object item = o;
      if (o != null) {
         if (!(o instanceof WebContent)) {
            return -1;
         }

         item = (WebContent)o;
      }

      return super.lastIndexOf(item);
   }

   @Override
   public final boolean remove(Object o) {
      Object item = o;
      if (o != null) {
         if (!(o instanceof WebContent)) {
            return false;
         }

         item = (WebContent)o;
      }

      return super.remove(item);
   }
}
