/*
 * Float state kept as a chain of FloatStateRecord entries that begins at first. Reads resolve the
 * record visible to the current snapshot through Defaults2. Writes take the global lock, obtain a
 * writable record, store the float and then notify the snapshot. The boxed getValue and setValue
 * delegate to the float accessors. Parceling writes only the current float.
 */
package unnamed;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatStateHolder extends StateObject implements Parcelable, MutableFlag, SnapshotPolicyState, FloatValueState {
    public FloatStateRecord first;
    public static final Parcelable.Creator<MutableFloatStateHolder> CREATOR = new ParcelableFactory(22);

    public MutableFloatStateHolder(float f) {
        Snapshot snapshotCurrentSnapshot = Defaults2.currentSnapshot();
        FloatStateRecord floatStateRecord = new FloatStateRecord(snapshotCurrentSnapshot.getId(), f);
        // When the holder is created inside a non-global snapshot, a second record with id 1 and
        // the same value is chained behind the snapshot's own record.
        if (!(snapshotCurrentSnapshot instanceof GlobalSnapshotImpl)) {
            floatStateRecord.next = new FloatStateRecord(1, f);
        }
        this.first = floatStateRecord;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.first;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord sy, StateRecord sy2, StateRecord sy3) {
        // Merging succeeds only when the second and third records hold equal floats, and it
        // returns the second. Any other case returns null. Because float == is used, NaN never
        // merges, while 0.0 and -0.0 do.
        if (((FloatStateRecord) sy2).value == ((FloatStateRecord) sy3).value) {
            return sy2;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    @Override
    public final void assignFirstStateRecord(StateRecord sy) {
        // getClass() throws NullPointerException for a null record before the cast.
        sy.getClass();
        this.first = (FloatStateRecord) sy;
    }

    @Override
    public final SnapshotMutationPolicy getScope() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        // Reads through readRecord without passing the state object, unlike getFloatValue.
        return "MutableFloatState(value=" + ((FloatStateRecord) Defaults2.readRecord(this.first)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(getFloatValue());
    }

    public final float getFloatValue() {
        return ((FloatStateRecord) Defaults2.readRecordFor(this.first, this)).value;
    }

    public final void setFloatValue(float f) {
        FloatStateRecord current = (FloatStateRecord) Defaults2.readRecord(this.first);
        // Equal values skip the write and the notification. NaN always compares unequal, so
        // writing NaN over NaN still writes.
        if (current.value != f) {
            FloatStateRecord first = this.first;
            Snapshot snapshotCurrentSnapshot;
            // Resolving the current snapshot and the writable record happen together under
            // Defaults2.globalLock. notifyChanged runs after the lock is released.
            synchronized (Defaults2.globalLock) {
                snapshotCurrentSnapshot = Defaults2.currentSnapshot();
                FloatStateRecord floatStateRecord = (FloatStateRecord) Defaults2.writeRecord(first, this, snapshotCurrentSnapshot, current);
                floatStateRecord.getClass();
                floatStateRecord.value = f;
            }
            Defaults2.notifyChanged(snapshotCurrentSnapshot, this);
        }
    }
}
