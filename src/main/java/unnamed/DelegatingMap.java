/*
 * Wraps a DispatchTarget: size, capacity, asMap and entries go to source unchanged, while
 * removeStaleEntries also prunes a ViewModelHolder. removeStaleEntries stores threshold in the
 * holder, lets next run its own removal, and then prunes. In mode 0 the threshold becomes
 * activeCount, and every pending slot whose key is missing from slotIds, or sits at or beyond that
 * count, is dropped and its handle disposed. Any other mode stores the threshold as currentIndex
 * instead. Both modes end by disposing entries from currentIndex, but the second does so only when
 * root has no lookahead root.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMap implements DispatchTarget {
    /**
     * Only removeStaleEntries behaves differently per mode; the other four methods forward to
     * source whatever the mode.
     */
    public final int mode;
    public final ViewModelHolder table;
    public final int threshold;
    public final DispatchTarget next;
    public final DispatchTarget source;

    public DelegatingMap(DispatchTarget dispatchTarget, ViewModelHolder viewModelHolder, int i, DispatchTarget dispatchTarget2, int i2) {
        this.mode = i2;
        this.table = viewModelHolder;
        this.threshold = i;
        this.next = dispatchTarget2;
        this.source = dispatchTarget;
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.source.size();
            default:
                return this.source.size();
        }
    }

    @Override
    public final int capacity() {
        switch (this.mode) {
            case 0:
                return this.source.capacity();
            default:
                return this.source.capacity();
        }
    }

    @Override
    public final void removeStaleEntries() {
        switch (this.mode) {
            case 0:
                int i = this.threshold;
                ViewModelHolder viewModelHolder = this.table;
                // Stored before next runs; the sweep below compares each key's position against
                // this new count.
                viewModelHolder.activeCount = i;
                this.next.removeStaleEntries();
                FocusTargetList focusTargetList = viewModelHolder.slotIds;
                SlotMap slotMap = viewModelHolder.pendingSlots;
                long[] jArr = slotMap.metadata;
                // length is the index of the last 64-bit control word the walk reads.
                int length = jArr.length - 2;
                // Walk the occupied entries of the open-addressed map; a control byte below 0x80 marks a full slot.
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = jArr[i2];
                        // Skips, in one test, a word of eight control bytes in which no slot is
                        // full.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 for every word before the last and 7 for the last: when i2
                            // equals length, ~0 >>> 31 is 1, so i3 = 8 - 1.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                if ((255 & j) < 128) {
                                    // Slot index is word * 8 + byte position; for example word 2,
                                    // byte 3 gives slot 19.
                                    int i5 = (i2 << 3) + i4;
                                    Object obj = slotMap.keys[i5];
                                    SlotHandle slotHandle = (SlotHandle) slotMap.values[i5];
                                    int iI = focusTargetList.indexOf(obj);
                                    // Keeps a slot only when its key is in slotIds at an index
                                    // below activeCount; for example, with activeCount 3 a key at
                                    // index 3 is dropped.
                                    if (iI < 0 || iI >= viewModelHolder.activeCount) {
                                        if (iI >= 0) {
                                            // The entry is overwritten rather than removed, so
                                            // every other index in slotIds stays where it was.
                                            focusTargetList.content[iI] = CommonUtils.syncLock;
                                        }
                                        // The handle is disposed only when the registry really
                                        // held the key, so a key it no longer has is not disposed
                                        // here.
                                        if (viewModelHolder.slotRegistry.remove(obj)) {
                                            slotHandle.dispose();
                                        }
                                        // The control word was copied into j, so removing this
                                        // slot does not disturb the rest of this word's scan.
                                        slotMap.removeAt(i5);
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                j >>= 8;
                            }
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                // Runs after the sweep, so disposal sees the pruned pending slots.
                viewModelHolder.disposeFrom(viewModelHolder.currentIndex);
                return;
            default:
                int i6 = this.threshold;
                ViewModelHolder viewModelHolder2 = this.table;
                viewModelHolder2.currentIndex = i6;
                this.next.removeStaleEntries();
                // With a lookahead root present, currentIndex is updated but nothing is disposed.
                if (viewModelHolder2.root.lookaheadRoot == null) {
                    viewModelHolder2.disposeFrom(viewModelHolder2.currentIndex);
                    return;
                }
                return;
        }
    }

    @Override
    public final Map asMap() {
        switch (this.mode) {
            case 0:
                return this.source.asMap();
            default:
                return this.source.asMap();
        }
    }

    @Override
    public final ResultCallback entries() {
        switch (this.mode) {
            case 0:
                return this.source.entries();
            default:
                return this.source.entries();
        }
    }
}
