/*
 * A snapshot-aware mutable long state that can also be written to a Parcel. Each snapshot sees its
 * own TimedLongValue record in a chain headed by state. Reads resolve the record visible to the
 * caller through Defaults2, and writes take a writable record under Defaults2.lock and then
 * commit. Only the current long crosses a Parcel; CREATOR rebuilds from it.
 */
package unnamed;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends StateObject implements Parcelable, ScopedNavigator, LazyValue, MutableFlag {
   public TimedLongValue state;
   /**
    * Reads back what writeToParcel writes: a single long.
    */
   public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelableCreator(24);

   @Override
   public final void setValue(Object value) {
      this.setLongValue(((Number)value).longValue());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final StateRecord getFirstStateRecord() {
      return this.state;
   }

   @Override
   public final Object getValue() {
      // Boxes the long for callers of the generic state interface.
      return this.getLongValue();
   }

   @Override
   public final SnapshotMutationPolicy getScope() {
      return SnapshotStateKt.structuralEqualityPolicy();
   }

   public final long getLongValue() {
      // Picks the record visible in the current snapshot, not simply the head of the chain.
      return ((TimedLongValue)Defaults2.readableRecord(this.state, this)).value;
   }

   @Override
   public final void assign(StateRecord record) {
      this.state = (TimedLongValue)record;
   }

   @Override
   public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      TimedLongValue currentValue = (TimedLongValue)current;
      TimedLongValue appliedValue = (TimedLongValue)applied;
      // Concurrent writes merge only if they stored the same long; for example, 5 and 5 keep
      // current, while 5 and 7 yield null, so no merged record is offered.
      return currentValue.value != appliedValue.value ? null : current;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.getLongValue());
   }

   public final void setLongValue(long value) {
      TimedLongValue current = (TimedLongValue)Defaults2.readable(this.state);
      // Writing an equal value is skipped, so no record is created and no write is committed.
      if (current.value != value) {
         TimedLongValue head = this.state;
         Snapshot snapshot;
         // The snapshot and its writable record are taken together under the shared lock; the
         // commit follows only after the lock is released.
         synchronized(Defaults2.lock) {
            snapshot = Defaults2.currentSnapshot();
            ((TimedLongValue)Defaults2.writableRecord(head, this, snapshot, current)).value = value;
         }

         Defaults2.commitWrite(snapshot, this);
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MutableLongState(value=");
      TimedLongValue current = (TimedLongValue)Defaults2.readable(this.state);
      builder.append(current.value);
      builder.append(")@");
      builder.append(this.hashCode());
      return builder.toString();
   }

   public ParcelableLongState(long value) {
      Snapshot snapshot = Defaults2.currentSnapshot();
      TimedLongValue record = new TimedLongValue(snapshot.getId(), value);
      // Outside a mutable snapshot, a second record with id 1 is linked behind the first, holding
      // the same value.
      if (!(snapshot instanceof MutableSnapshot)) {
         record.next = new TimedLongValue(1, value);
      }

      this.state = record;
   }
}
