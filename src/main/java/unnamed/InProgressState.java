/*
 * Control state carrying the latest NavigationEvent. Equality and hashing depend on that event
 * alone, and the text form always reports direction=-1.
 */
package unnamed;

public final class InProgressState extends ControlState {
   public final NavigationEvent latestEvent;

   public InProgressState(NavigationEvent latestEvent) {
      super();
      // Rejects a null event with NullPointerException, so hashCode can call
      // latestEvent.hashCode() without a check.
      latestEvent.getClass();
      this.latestEvent = latestEvent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires the exact runtime class rather than an instanceof match.
            if (InProgressState.class == otherClass) {
               InProgressState state = (InProgressState)other;
               if (StringUtils.objectsEqual(this.latestEvent, state.latestEvent)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Equal events give equal hashes, offset by -31.
      return this.latestEvent.hashCode() - 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("InProgress(latestEvent=");
      builder.append(this.latestEvent);
      builder.append(", direction=-1)");
      return builder.toString();
   }
}
