/*
 * Coroutine context element whose name is always Room Invalidation Tracker Refresh, passing the
 * shared static Key to its superclass. Every instance holds the same name, so any two instances
 * are equal and hash alike. toString wraps the name as CoroutineName(...) through
 * AppendUtil.appendAndClose.
 */
package unnamed;

public final class RoomRefreshCoroutineName extends ContextElement {
   public static final StatusBarParams Key = new StatusBarParams();
   public final String name;

   public RoomRefreshCoroutineName() {
      super(Key);
      this.name = "Room Invalidation Tracker Refresh";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomRefreshCoroutineName)) {
         return false;
      } else {
         RoomRefreshCoroutineName coroutineName = (RoomRefreshCoroutineName)other;
         return StringUtils.objectsEqual(this.name, coroutineName.name);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return AppendUtil.appendAndClose(new StringBuilder("CoroutineName("), this.name, ')');
   }
}
