/*
 * Loops forever, waiting until its UpdateCoordinator has work. On each frame the coordinator asks
 * for, it hands its reusable lists and slot sets to a FrameCallback, then takes the queued items
 * with their pending states and resets the coordinator's tables. Coordinator state is read and
 * written under owner.lock. While idle, the waiting continuation is parked in
 * owner.workContinuation. The companion functions work on the same kinds of collections:
 * drainPending copies pending items out, and clearAll empties everything it is given.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FlushWorker(
    private val owner: UpdateCoordinator,
    private val flow: FrameSource,
) {
    /**
     * The same instances are passed to every FrameCallback built in run, so they are reused across
     * frames rather than recreated.
     */
    private val removedEntries = ArrayList<Any?>()
    private val addedEntries = ArrayList<Any?>()
    private val updatedEntries = ArrayList<Any?>()

    private val slotsA = SlotSet()
    private val slotsB = SlotSet()
    private val slotsC = SlotSet()
    /**
     * keys wraps slotsC and is passed to each FrameCallback alongside it.
     */
    private val keys = SlotSetView(slotsC)
    private val slotsD = SlotSet()

    companion object {
        // The list is cleared first, so it ends up holding only this drain's items. Copying and
        // clearing happen in one lock hold, so an item added concurrently is either copied now or
        // left for the next drain. An element that is not a PendingItem throws partway through and
        // leaves pendingItems uncleared.
        fun drainPending(
            list: MutableList<Any?>,
            owner: UpdateCoordinator,
        ) {
            list.clear()
            synchronized(owner.lock) {
                val pending = owner.pendingItems
                for (i in 0 until pending.size) {
                    list.add(pending[i] as PendingItem)
                }
                owner.pendingItems.clear()
            }
        }

        // All work happens under owner.lock. Entries in tagged, addedTagged and slotsB are
        // discarded and then passed to owner.forget, entries in slotsA are only finished, and
        // removedEntries, addedEntries and removedTagged are cleared without visiting their
        // entries.
        fun clearAll(
            owner: UpdateCoordinator,
            removedEntries: MutableList<Any?>,
            addedEntries: MutableList<Any?>,
            tagged: MutableList<Any?>,
            addedTagged: SlotSet,
            slotsA: SlotSet,
            removedTagged: SlotSet,
            slotsB: SlotSet,
        ) {
            synchronized(owner.lock) {
                removedEntries.clear()
                addedEntries.clear()
                for (i in 0 until tagged.size) {
                    val entry = tagged[i] as TrackedEntry
                    entry.discard()
                    owner.forget(entry)
                }
                tagged.clear()

                // Each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot
                val keysArr1 = addedTagged.elements
                val statusArr1 = addedTagged.metadata
                val limit1 = statusArr1.size - 2
                if (limit1 >= 0) {
                    for (i in 0..limit1) {
                        var status = statusArr1[i]
                        // For each byte, the mask keeps the high bit only when the low bit is
                        // clear. If all eight bytes pass, none of them is below 0x80, so the word
                        // holds no occupied slot and is skipped.
                        if ((status and (status.inv() shl 7) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For i below limit1 the difference is negative, its inverse is
                            // non-negative, and the shift gives 0, so count is 8. At i == limit1
                            // the inverse is -1 and the shift gives 1, so count is 7. With limit1
                            // = 2, words 0 and 1 scan 8 bytes and word 2 scans 7; the last
                            // metadata word is never read.
                            val bits = (i - limit1).inv() ushr 31
                            val count = 8 - bits
                            for (j in 0 until count) {
                                // The low byte of status is slot j's control byte, and shifting
                                // right by 8 after each step brings the next slot's byte down.
                                if ((status and 0xFF) < 128) {
                                    val slotIdx1 = (i shl 3) + j
                                    val entry = keysArr1[slotIdx1] as TrackedEntry
                                    entry.discard()
                                    owner.forget(entry)
                                }
                                status = status shr 8
                            }
                            // count is below 8 only on the word at limit1, which is the last one
                            // the loop would visit anyway.
                            if (count != 8) break
                        }
                    }
                }
                addedTagged.clear()

                val keysArr2 = slotsA.elements
                val statusArr2 = slotsA.metadata
                val limit2 = statusArr2.size - 2
                if (limit2 >= 0) {
                    for (i in 0..limit2) {
                        var status = statusArr2[i]
                        if ((status and (status.inv() shl 7) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val bits = (i - limit2).inv() ushr 31
                            val count = 8 - bits
                            for (j in 0 until count) {
                                if ((status and 0xFF) < 128) {
                                    val slotIdx2 = (i shl 3) + j
                                    val entry = keysArr2[slotIdx2] as TrackedEntry
                                    entry.finish()
                                }
                                status = status shr 8
                            }
                            if (count != 8) break
                        }
                    }
                }
                slotsA.clear()

                removedTagged.clear()

                val keysArr4 = slotsB.elements
                val statusArr4 = slotsB.metadata
                val limit4 = statusArr4.size - 2
                if (limit4 >= 0) {
                    for (i in 0..limit4) {
                        var status = statusArr4[i]
                        if ((status and (status.inv() shl 7) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val bits = (i - limit4).inv() ushr 31
                            val count = 8 - bits
                            for (j in 0 until count) {
                                if ((status and 0xFF) < 128) {
                                    val slotIdx4 = (i shl 3) + j
                                    val entry = keysArr4[slotIdx4] as TrackedEntry
                                    entry.discard()
                                    owner.forget(entry)
                                }
                                status = status shr 8
                            }
                            if (count != 8) break
                        }
                    }
                }
                slotsB.clear()
            }
        }
    }

    /**
     * Never returns normally: the loop ends only through an exception, such as cancellation at a
     * suspension point.
     */
    suspend fun run() {
        while (true) {
            synchronized(owner.lock) {}

            // Suspend until the owner has work; otherwise park the continuation on it
            if (!owner.hasPendingWork()) {
                // The check is repeated under the lock so that work arriving between the first
                // check and parking is not missed. In that case the continuation resumes at once,
                // outside the lock; otherwise it waits in owner.workContinuation until the
                // coordinator resumes it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(owner.lock) {
                        if (owner.hasPendingWork()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            if (owner.shouldProcessFrame()) {
                // The worker's own lists and sets go into the callback, so each frame's handling
                // fills the same instances.
                val channel = FrameCallback(
                    owner,
                    slotsC,
                    slotsD,
                    removedEntries,
                    addedEntries,
                    slotsA,
                    updatedEntries,
                    slotsB,
                    keys,
                )
                flow.awaitFrame(channel)

                // Take the queued items together with their saved states and reset the tables
                val moved = synchronized(owner.lock) {
                    // Each queued item is paired with the state removed for it from pendingStates,
                    // or with null if it had none. Clearing pendingStates afterwards drops the
                    // states of items that were not queued. Both key tables and processedItems are
                    // reset in the same lock hold.
                    if (owner.queuedItems.isNotEmpty()) {
                        val queued = ItemLists.copyOf(owner.queuedItems)
                        owner.queuedItems.clear()
                        val tables = owner.linkedTables
                        (tables.primary as KeyTable).clear()
                        (tables.secondary as KeyTable).clear()
                        owner.processedItems.clear()
                        val result = ItemList(queued.count)
                        val queuedItems = queued.items
                        val queuedCount = queued.count
                        for (index in 0 until queuedCount) {
                            val item = queuedItems[index] as PendingItem
                            val state = owner.pendingStates.remove(item)
                            result.add(KeyValue(item, state))
                        }
                        owner.pendingStates.clear()
                        result
                    } else {
                        // With nothing queued, the shared empty list is used and no table is
                        // reset.
                        ItemListDefaults.EMPTY
                    }
                }

                val movedItems = moved.items
                val movedCount = moved.count
                for (index in 0 until movedCount) {
                    val pair = movedItems[index] as KeyValue
                    val item = pair.first as PendingItem?
                    val state = pair.second as PendingState?
                }

                // After every processed frame, the counter goes back to 0 and an UpdateStep(10) is
                // pushed to the updates channel.
                val workState = owner.workState
                (workState.counter as Counter).set(0)
                (workState.updates as UpdateChannel).update(UpdateStep(10))
            }
        }
    }
}
